/*
 * Lists the five instrument kinds as plain constants with no extra data.
 */
package com.gardevel.telnoto.scales.model;

public enum Instrument {
	PIANO, GUITAR, ACCORDION, VIOLIN, CLARINET
}
