package com.telnoto.sdk.social;

public final class R {
  private R() {}

  public static final class color {
    public static int bc_black = 0x7f060021;

    public static int bc_blue = 0x7f060023;

    public static int bc_gray = 0x7f060026;

    public static int bc_gray_light = 0x7f060027;

    public static int bc_purple = 0x7f06002a;

    public static int bc_red = 0x7f06002b;

    public static int bc_yellow = 0x7f06002c;

    public static int black = 0x7f06002d;

    public static int color_state_button_dialog = 0x7f060041;

    public static int color_state_button_dialog_cancel = 0x7f060042;

    public static int feed_ads_icon = 0x7f06008c;

    public static int feed_ads_icon_background = 0x7f06008d;

    public static int feed_ads_shadow = 0x7f06008e;

    public static int feed_ads_text = 0x7f06008f;

    public static int feed_in_background = 0x7f060090;

    public static int feed_news_background = 0x7f060091;

    public static int feed_news_icon = 0x7f060092;

    public static int feed_news_icon_background = 0x7f060093;

    public static int feed_news_text = 0x7f060094;

    public static int feed_out_background = 0x7f060095;

    public static int feed_system_background = 0x7f060096;

    public static int feed_system_icon = 0x7f060097;

    public static int feed_system_icon_background = 0x7f060098;

    public static int feed_system_text = 0x7f060099;

    public static int feeds_background = 0x7f06009a;

    public static int feeds_chip_background = 0x7f06009b;

    public static int feeds_chip_text_color = 0x7f06009c;

    public static int feeds_chip_text_select_color = 0x7f06009d;

    public static int white = 0x7f06034d;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 0x7f070051;

    private dimen() {}
  }

  public static final class drawable {
    public static int fragment_dialog_frame = 0x7f0800c4;

    public static int fragment_dialog_inset = 0x7f0800c5;

    public static int ic_feed_ads = 0x7f0800df;

    public static int ic_feed_news = 0x7f0800e0;

    public static int ic_feed_system = 0x7f0800e1;

    private drawable() {}
  }

  public static final class font {
    public static int agencyfb_bold = 0x7f090000;

    public static int agencyfb_regular = 0x7f090001;

    private font() {}
  }

  public static final class id {
    public static int action_compact_feed = 0x7f0a003e;

    public static int action_feed = 0x7f0a0042;

    public static int cancelButton = 0x7f0a0084;

    public static int confirmButton = 0x7f0a00ae;

    public static int coupon_progress = 0x7f0a00ba;

    public static int description_feed = 0x7f0a00cb;

    public static int frame = 0x7f0a010e;

    public static int image_view = 0x7f0a0160;

    public static int image_view_preview = 0x7f0a0161;

    public static int inputEditText = 0x7f0a0168;

    public static int inputLayout = 0x7f0a0169;

    public static int rich_link = 0x7f0a0223;

    public static int subtitle_feed = 0x7f0a0294;

    public static int textView14 = 0x7f0a02af;

    public static int textView31 = 0x7f0a02b2;

    public static int title_feed = 0x7f0a02c9;

    public static int youtube_player_view = 0x7f0a02f7;

    private id() {}
  }

  public static final class layout {
    public static int dialog_fragment_coupon = 0x7f0d0034;

    public static int dialog_fragment_preview_image = 0x7f0d0035;

    public static int layout_feed_ads = 0x7f0d0040;

    public static int layout_feed_news = 0x7f0d0041;

    public static int layout_feed_system = 0x7f0d0042;

    private layout() {}
  }

  public static final class string {
    public static int bad_format_coupon_error_message = 0x7f12002a;

    public static int coupon_length_error_message = 0x7f12008d;

    public static int coupon_spaces_error_message = 0x7f12008e;

    public static int dialog_coupon_cancel = 0x7f120095;

    public static int dialog_coupon_confirm = 0x7f120096;

    public static int dialog_coupon_input_hint = 0x7f120097;

    public static int dialog_coupon_message = 0x7f120098;

    public static int dialog_coupon_title = 0x7f120099;

    public static int empty_coupon_error_message = 0x7f1200c0;

    public static int redeem_error = 0x7f1201e3;

    public static int redeem_general_error = 0x7f1201e4;

    public static int redeem_success = 0x7f1201e5;

    public static int redeem_success_endless = 0x7f1201e6;

    public static int redeem_used_error = 0x7f1201e7;

    private string() {}
  }

  public static final class style {
    public static int feed_title_style = 0x7f13047f;

    private style() {}
  }
}
