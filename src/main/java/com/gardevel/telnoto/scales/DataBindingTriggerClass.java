/*
 * Declares an empty public class with no fields or methods.
 */
package com.gardevel.telnoto.scales;

public class DataBindingTriggerClass {
}
