/*
 * Plain mutable holder for one help entry: its position, group, title, active and selected flags,
 * and content View.
 */
package com.gardevel.telnoto.scales.model.help;

import android.view.View;

public class HelpTopic {
    public int position;
    public String group;
    public String title;
    public boolean isActive;
    public boolean isSelect;
    public View contentView;
}
