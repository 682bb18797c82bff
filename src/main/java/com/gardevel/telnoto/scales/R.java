package com.gardevel.telnoto.scales;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int change_scale_anim = 2130771992;
        public static int chord_extension_anim = 2130771993;
        public static int chord_play_anim = 2130771994;
        public static int hold = 2130772002;
        public static int push_up_in = 2130772018;
        public static int push_up_out = 2130772019;
        public static int slide_in_right = 2130772020;
        public static int slide_out_bottom = 2130772021;
        public static int slide_out_left = 2130772022;
        public static int slide_out_right = 2130772023;
    }

    public static final class array {
        private array() {
        }

        public static int InstrumentSkin = 2130903040;
        public static int com_google_android_gms_fonts_certs = 2130903041;
        public static int com_google_android_gms_fonts_certs_dev = 2130903042;
        public static int com_google_android_gms_fonts_certs_prod = 2130903043;
        public static int inversions1 = 2130903046;
        public static int inversions2 = 2130903047;
        public static int inversions3 = 2130903048;
        public static int premium_features = 2130903051;
    }

    public static final class color {
        private color() {
        }

        public static int bc_black = 2131099681;
        public static int bc_black_shadow = 2131099682;
        public static int bc_blue = 2131099683;
        public static int bc_brown = 2131099684;
        public static int bc_fuchsia = 2131099685;
        public static int bc_gray = 2131099686;
        public static int bc_gray_light = 2131099687;
        public static int bc_gray_middle = 2131099688;
        public static int bc_orange = 2131099689;
        public static int bc_purple = 2131099690;
        public static int bc_red = 2131099691;
        public static int bc_yellow = 2131099692;
        public static int black = 2131099693;
        public static int color_state_chord_mode = 2131099715;
        public static int color_state_guitar_fret_layout = 2131099716;
        public static int color_state_icon = 2131099717;
        public static int color_state_icon_file_explorer = 2131099718;
        public static int color_state_in_rule_layout = 2131099719;
        public static int color_state_in_rule_text = 2131099720;
        public static int color_state_item_layout = 2131099721;
        public static int color_state_note_layout = 2131099722;
        public static int color_state_note_text = 2131099723;
        public static int color_state_out_rule_layout = 2131099724;
        public static int color_state_out_rule_text = 2131099725;
        public static int color_state_piano_preview_note = 2131099726;
        public static int color_state_piano_preview_sharp_note = 2131099727;
        public static int color_state_piano_preview_sharp_text_note = 2131099728;
        public static int color_state_piano_preview_text_note = 2131099729;
        public static int color_state_scale = 2131099730;
        public static int color_state_seminote_layout = 2131099731;
        public static int color_state_seminote_text = 2131099732;
        public static int feed_ads_icon = 2131099788;
        public static int feed_ads_icon_background = 2131099789;
        public static int feed_ads_shadow = 2131099790;
        public static int feed_ads_text = 2131099791;
        public static int feed_in_background = 2131099792;
        public static int feed_news_background = 2131099793;
        public static int feed_news_icon = 2131099794;
        public static int feed_news_icon_background = 2131099795;
        public static int feed_news_text = 2131099796;
        public static int feed_out_background = 2131099797;
        public static int feed_system_background = 2131099798;
        public static int feed_system_icon = 2131099799;
        public static int feed_system_icon_background = 2131099800;
        public static int feed_system_text = 2131099801;
        public static int feeds_background = 2131099802;
        public static int feeds_chip_background = 2131099803;
        public static int feeds_chip_text_color = 2131099804;
        public static int feeds_chip_text_select_color = 2131099805;
        public static int list_item_color = 2131099811;
        public static int list_item_select_color = 2131099812;
        public static int white = 2131100493;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int activity_horizontal_margin = 2131165265;
        public static int chord_note_margin = 2131165274;
        public static int chord_note_width = 2131165275;
        public static int daw_help_corner_size = 2131165284;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int b1_fkey = 2131230864;
        public static int b1_key = 2131230865;
        public static int b2_fkey = 2131230866;
        public static int b2_key = 2131230867;
        public static int b3_fkey = 2131230868;
        public static int b3_key = 2131230869;
        public static int b4_fkey = 2131230870;
        public static int b4_key = 2131230871;
        public static int b5_fkey = 2131230872;
        public static int b5_key = 2131230873;
        public static int b6_fkey = 2131230874;
        public static int b6_key = 2131230875;
        public static int b7_fkey = 2131230876;
        public static int b7_key = 2131230877;
        public static int telnoto_icon_store = 2131230878;
        public static int chord_fragment_frame = 2131230889;
        public static int feature_background_drawable = 2131230915;
        public static int fragment_dialog_frame = 2131230916;
        public static int fragment_dialog_inset = 2131230917;
        public static int guitar_fret_frame = 2131230920;
        public static int header_frame = 2131230921;
        public static int header_triangle = 2131230922;
        public static int help_background_drawable = 2131230923;
        public static int help_daw_background_drawable = 2131230924;
        public static int ic_back_arrow = 2131230926;
        public static int ic_book = 2131230927;
        public static int ic_check = 2131230934;
        public static int ic_chord_touch = 2131230935;
        public static int ic_circle = 2131230936;
        public static int ic_close_help = 2131230939;
        public static int ic_coupon = 2131230940;
        public static int ic_eighth_note = 2131230941;
        public static int ic_expand = 2131230942;
        public static int ic_feed_ads = 2131230943;
        public static int ic_feed_news = 2131230944;
        public static int ic_feed_system = 2131230945;
        public static int ic_gpay = 2131230946;
        public static int ic_half_circle_down = 2131230947;
        public static int ic_half_circle_up = 2131230948;
        public static int ic_help = 2131230949;
        public static int ic_launcher_background = 2131230951;
        public static int ic_launcher_foreground = 2131230952;
        public static int ic_left_arrow = 2131230953;
        public static int ic_link = 2131230954;
        public static int ic_menu_pause = 2131230958;
        public static int ic_menu_play = 2131230959;
        public static int ic_middle_arrow = 2131230960;
        public static int ic_minus = 2131230961;
        public static int ic_news = 2131230966;
        public static int ic_next_arrow = 2131230967;
        public static int ic_piano = 2131230971;
        public static int ic_plus = 2131230972;
        public static int ic_premium = 2131230973;
        public static int ic_reset = 2131230974;
        public static int ic_right_arrow = 2131230975;
        public static int ic_rule_pointer = 2131230976;
        public static int ic_scale_menu = 2131230977;
        public static int ic_sound_menu = 2131230979;
        public static int launcher_icon_splash = 2131230983;
        public static int main_frame = 2131230995;
        public static int note_frame = 2131231044;
        public static int note_semitone_frame = 2131231045;
        public static int play_background_drawable = 2131231059;
        public static int premium_image = 2131231060;
        public static int premium_image1 = 2131231061;
        public static int premium_image2 = 2131231062;
        public static int premium_image3 = 2131231063;
        public static int premium_image3a = 2131231064;
        public static int premium_image3b = 2131231065;
        public static int premium_image3c = 2131231066;
        public static int premium_image_no_background = 2131231067;
        public static int preview_piano_frame_note_drawable = 2131231068;
        public static int promotion_drawable = 2131231069;
        public static int rule_in_frame = 2131231071;
        public static int rule_out_frame = 2131231072;
        public static int s0_fkey = 2131231073;
        public static int s0_key = 2131231074;
        public static int s1_fkey = 2131231075;
        public static int s1_key = 2131231076;
        public static int s2_fkey = 2131231077;
        public static int s2_key = 2131231078;
        public static int s3_fkey = 2131231079;
        public static int s3_key = 2131231080;
        public static int s4_fkey = 2131231081;
        public static int s4_key = 2131231082;
        public static int s5_fkey = 2131231083;
        public static int s5_key = 2131231084;
        public static int s6_fkey = 2131231085;
        public static int s6_key = 2131231086;
        public static int s7_fkey = 2131231087;
        public static int s7_key = 2131231088;
        public static int scale_fragment_frame = 2131231089;
        public static int scale_option_background = 2131231090;
    }

    public static final class font {
        private font() {
        }

        public static int agencyfb_bold = 2131296256;
        public static int agencyfb_regular = 2131296257;
        public static int rockwell_bold = 2131296258;
        public static int rockwell_regular = 2131296259;
    }

    public static final class id {
        private id() {
        }

        public static int b1 = 2131361888;
        public static int b2 = 2131361889;
        public static int b3 = 2131361890;
        public static int b4 = 2131361891;
        public static int b5 = 2131361892;
        public static int b6 = 2131361893;
        public static int b7 = 2131361894;
        public static int bottom_guideline = 2131361909;
        public static int button7 = 2131361920;
        public static int cancelButton = 2131361924;
        public static int category_list_view = 2131361930;
        public static int chip_scroll = 2131361941;
        public static int chord_empty_label = 2131361942;
        public static int chord_fragment = 2131361943;
        public static int chord_label = 2131361944;
        public static int chord_note_1_textview = 2131361945;
        public static int chord_note_2_textview = 2131361946;
        public static int chord_note_3_textview = 2131361947;
        public static int chord_note_4_textview = 2131361948;
        public static int chord_note_5_textview = 2131361949;
        public static int chord_note_6_textview = 2131361950;
        public static int chord_note_7_textview = 2131361951;
        public static int chord_note_textview = 2131361952;
        public static int chord_notes_layout = 2131361953;
        public static int chord_tone_textview = 2131361954;
        public static int close_background = 2131361961;
        public static int confirmButton = 2131361966;
        public static int coupon_button = 2131361977;
        public static int daw_close_background = 2131361987;
        public static int decrease_octave_icon = 2131361991;
        public static int divider = 2131362009;
        public static int divider2 = 2131362010;
        public static int divider3 = 2131362011;
        public static int divider4 = 2131362012;
        public static int divider5 = 2131362013;
        public static int divider6 = 2131362014;
        public static int divider7 = 2131362015;
        public static int drawer_layout = 2131362024;
        public static int end_view = 2131362038;
        public static int feature_title = 2131362046;
        public static int feed_recycle_list = 2131362047;
        public static int frameLayout = 2131362063;
        public static int grade_label = 2131362070;
        public static int grade_layout_container = 2131362071;
        public static int grade_textview = 2131362072;
        public static int guideline = 2131362078;
        public static int guideline1 = 2131362079;
        public static int guideline10 = 2131362080;
        public static int guideline11 = 2131362081;
        public static int guideline12 = 2131362082;
        public static int guideline13 = 2131362083;
        public static int guideline14 = 2131362084;
        public static int guideline15 = 2131362085;
        public static int guideline16 = 2131362086;
        public static int guideline17 = 2131362087;
        public static int guideline18 = 2131362088;
        public static int guideline19 = 2131362089;
        public static int guideline2 = 2131362090;
        public static int guideline20 = 2131362091;
        public static int guideline23 = 2131362092;
        public static int guideline3 = 2131362093;
        public static int guideline4 = 2131362094;
        public static int guideline5 = 2131362095;
        public static int guideline6 = 2131362096;
        public static int guideline7 = 2131362097;
        public static int guideline8 = 2131362098;
        public static int guideline9 = 2131362099;
        public static int guideline_bottom = 2131362100;
        public static int guideline_grades = 2131362101;
        public static int guideline_pointer = 2131362102;
        public static int guideline_sharps = 2131362103;
        public static int guideline_signature = 2131362104;
        public static int guideline_top = 2131362105;
        public static int guidelineo_octave = 2131362106;
        public static int header_triangle = 2131362108;
        public static int help_image_view = 2131362109;
        public static int ic_close_button = 2131362117;
        public static int ic_daw_close_button = 2131362118;
        public static int ic_play_button = 2131362119;
        public static int icon_change_scale = 2131362121;
        public static int icon_chord_mode = 2131362122;
        public static int icon_expand_mode = 2131362123;
        public static int icon_lessons = 2131362125;
        public static int icon_link_scale = 2131362126;
        public static int icon_reset = 2131362128;
        public static int icon_sound = 2131362129;
        public static int imageView = 2131362134;
        public static int imageView10 = 2131362135;
        public static int imageView2 = 2131362136;
        public static int imageView3 = 2131362137;
        public static int imageView4 = 2131362138;
        public static int imageView5 = 2131362139;
        public static int imageView7 = 2131362140;
        public static int include_scale_notes = 2131362147;
        public static int increase_octave_icon = 2131362149;
        public static int keyTextView = 2131362160;
        public static int label_octave = 2131362161;
        public static int label_scale_title = 2131362162;
        public static int layout_note = 2131362165;
        public static int linearLayout = 2131362173;
        public static int linearLayout8 = 2131362174;
        public static int link_icon = 2131362175;
        public static int main = 2131362179;
        public static int main_layout = 2131362180;
        public static int menu_billing_icon = 2131362207;
        public static int menu_feed_icon = 2131362208;
        public static int menu_help_icon = 2131362209;
        public static int menu_recycle_list = 2131362210;
        public static int navigation_feed = 2131362255;
        public static int navigation_menu = 2131362257;
        public static int next_icon = 2131362261;
        public static int note_label = 2131362267;
        public static int octave_label = 2131362271;
        public static int octave_layout = 2131362272;
        public static int parent_row_container = 2131362301;
        public static int parent_title_text_view = 2131362302;
        public static int parent_title_textview = 2131362303;
        public static int piano_layout = 2131362309;
        public static int piano_main_layout = 2131362310;
        public static int piano_sharp_layout = 2131362311;
        public static int play_background = 2131362313;
        public static int pointer0 = 2131362314;
        public static int pointer1 = 2131362315;
        public static int pointer10 = 2131362316;
        public static int pointer11 = 2131362317;
        public static int pointer12 = 2131362318;
        public static int pointer2 = 2131362319;
        public static int pointer3 = 2131362320;
        public static int pointer4 = 2131362321;
        public static int pointer5 = 2131362322;
        public static int pointer6 = 2131362323;
        public static int pointer7 = 2131362324;
        public static int pointer8 = 2131362325;
        public static int pointer9 = 2131362326;
        public static int premium_icon = 2131362329;
        public static int s0 = 2131362347;
        public static int s1 = 2131362348;
        public static int s2 = 2131362349;
        public static int s3 = 2131362350;
        public static int s4 = 2131362351;
        public static int s5 = 2131362352;
        public static int s6 = 2131362353;
        public static int s7 = 2131362354;
        public static int scaleListView = 2131362359;
        public static int scaleNotesContainer = 2131362360;
        public static int scale_description_textview = 2131362361;
        public static int scale_fragment_bottom = 2131362362;
        public static int scale_fragment_guideline = 2131362363;
        public static int scale_fragment_top = 2131362364;
        public static int scale_header = 2131362365;
        public static int scale_notes_layout = 2131362366;
        public static int scale_row_container = 2131362367;
        public static int scale_title_textview = 2131362368;
        public static int separator = 2131362389;
        public static int signatureFlipper = 2131362396;
        public static int signatureKeyContainer = 2131362397;
        public static int sound_list_view = 2131362406;
        public static int sound_menu_title = 2131362407;
        public static int sound_row_container = 2131362408;
        public static int sound_title_textview = 2131362409;
        public static int spinnerChords = 2131362413;
        public static int spinnerInversion = 2131362414;
        public static int spinner_instrument = 2131362415;
        public static int start_view = 2131362430;
        public static int string1 = 2131362436;
        public static int string1_layout = 2131362437;
        public static int string2 = 2131362438;
        public static int string2_layout = 2131362439;
        public static int string3 = 2131362440;
        public static int string3_layout = 2131362441;
        public static int string4 = 2131362442;
        public static int string4_layout = 2131362443;
        public static int string5 = 2131362444;
        public static int string5_layout = 2131362445;
        public static int string6 = 2131362446;
        public static int string6_layout = 2131362447;
        public static int subscribe_button = 2131362450;
        public static int subscriptionDetailRecycleView = 2131362451;
        public static int swipeContainer = 2131362454;
        public static int textView = 2131362478;
        public static int textView2 = 2131362480;
        public static int textView24 = 2131362481;
        public static int textView4 = 2131362483;
        public static int textView5 = 2131362484;
        public static int textView7 = 2131362485;
        public static int textViewGrade = 2131362487;
        public static int textViewNote = 2131362488;
        public static int textViewTone = 2131362490;
        public static int textViewToneOut = 2131362491;
        public static int tone_label = 2131362508;
        public static int version_textview = 2131362528;
        public static int view_flipper_signature = 2131362531;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_help_image = 2131558428;
        public static int activity_main = 2131558429;
        public static int dialog_fragment_sound_menu = 2131558454;
        public static int dialog_subscription_fragment = 2131558455;
        public static int fragment_chord = 2131558456;
        public static int fragment_dialog_scales = 2131558457;
        public static int fragment_guitar = 2131558458;
        public static int fragment_piano = 2131558459;
        public static int fragment_scale = 2131558460;
        public static int layout_grade = 2131558467;
        public static int layout_grade_out = 2131558468;
        public static int layout_guitar_note = 2131558469;
        public static int layout_inversion_item = 2131558470;
        public static int layout_lesson_option = 2131558471;
        public static int layout_note = 2131558472;
        public static int layout_parent_category = 2131558473;
        public static int layout_piano_normal_note = 2131558474;
        public static int layout_piano_sharp_note = 2131558475;
        public static int layout_premium_row_adapter = 2131558476;
        public static int layout_scale_notes = 2131558477;
        public static int layout_scale_option = 2131558478;
        public static int layout_skin_item = 2131558479;
        public static int layout_sound_item = 2131558480;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131689472;
        public static int ic_launcher1 = 2131689473;
        public static int ic_launcher1_background = 2131689474;
        public static int ic_launcher1_foreground = 2131689475;
        public static int ic_launcher1_monochrome = 2131689476;
        public static int ic_launcher2 = 2131689477;
        public static int ic_launcher2_background = 2131689478;
        public static int ic_launcher2_foreground = 2131689479;
        public static int ic_launcher2_monochrome = 2131689480;
        public static int ic_launcher2_round = 2131689481;
        public static int ic_launcher2_round_background = 2131689482;
        public static int ic_launcher2_round_foreground = 2131689483;
        public static int ic_launcher2_round_monochrome = 2131689484;
        public static int ic_launcher_background = 2131689485;
        public static int ic_launcher_foreground = 2131689486;
        public static int ic_launcher_monochrome = 2131689487;
        public static int ic_launcher_round = 2131689488;
        public static int ic_launcher_round_background = 2131689489;
        public static int ic_launcher_round_foreground = 2131689490;
        public static int ic_launcher_round_monochrome = 2131689491;
    }

    public static final class raw {
        private raw() {
        }

        public static int multitrack_player = 2131820549;
        public static int sounds = 2131820551;
        public static int tour_en = 2131820552;
        public static int tour_es = 2131820553;
    }

    public static final class string {
        private string() {
        }

        public static int action_play = 2131886107;
        public static int app_name = 2131886113;
        public static int chord_label = 2131886190;
        public static int chord_notes_label = 2131886191;
        public static int close_text = 2131886193;
        public static int default_notification_channel_id = 2131886224;
        public static int default_web_client_id = 2131886226;
        public static int empty_chord_label = 2131886271;
        public static int extension_label = 2131886292;
        public static int gcm_defaultSenderId = 2131886299;
        public static int google_api_key = 2131886300;
        public static int google_app_id = 2131886301;
        public static int google_crash_reporting_api_key = 2131886302;
        public static int google_storage_bucket = 2131886303;
        public static int google_token_id = 2131886304;
        public static int grade_label = 2131886305;
        public static int inversion_label = 2131886346;
        public static int piano_premium_button = 2131886542;
        public static int premium_expiration_action = 2131886555;
        public static int premium_feature_message = 2131886556;
        public static int premium_intro_text = 2131886557;
        public static int premium_title = 2131886558;
        public static int project_id = 2131886561;
        public static int redeem_coupon_button = 2131886562;
        public static int sample_freestyle_sound_filename = 2131886569;
        public static int scale_conf_dialog_cancel_button = 2131886570;
        public static int scale_conf_dialog_confirm_button = 2131886571;
        public static int scale_conf_dialog_key_title = 2131886572;
        public static int secondary_scale_menu_cancel = 2131886577;
        public static int secondary_scale_menu_title = 2131886578;
        public static int sounds_file_path = 2131886581;
        public static int version_label = 2131886588;
    }

    public static final class style {
        private style() {
        }

        public static int Base_Theme_MyApplication = 2131951736;
        public static int Theme_MyApplication = 2131952267;
        public static int piano_preview_style = 2131952768;
        public static int sharp_piano_preview_style = 2131952769;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082690;
        public static int remote_config_defaults = 2132082693;
    }
}
