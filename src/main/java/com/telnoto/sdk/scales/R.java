package com.telnoto.sdk.scales;

/**
 * R definitions for scales module.
 */

public final class R {
  private R() {}

  public static final class string {

    private string() {}

    public static int aeolian_b7_label = 2131886108;

    public static int aeolian_label = 2131886109;

    public static int augmented_mode1_label = 2131886115;

    public static int augmented_mode2_label = 2131886116;

    public static int augmented_mode3_label = 2131886117;

    public static int augmented_mode5_label = 2131886118;

    public static int augmented_mode6_label = 2131886119;

    public static int augmented_mode7_label = 2131886120;

    public static int augmented_scales_group = 2131886121;

    public static int bebop_dominant_mode1_label = 2131886123;

    public static int bebop_dominant_mode2_label = 2131886124;

    public static int bebop_dominant_mode3_label = 2131886125;

    public static int bebop_dominant_mode4_label = 2131886126;

    public static int bebop_dominant_mode5_label = 2131886127;

    public static int bebop_dominant_mode6_label = 2131886128;

    public static int bebop_dominant_mode7_label = 2131886129;

    public static int bebop_dominant_mode8_label = 2131886130;

    public static int bebop_dominant_scales_group = 2131886131;

    public static int bebop_dorian_mode1_label = 2131886132;

    public static int bebop_dorian_mode2_label = 2131886133;

    public static int bebop_dorian_mode3_label = 2131886134;

    public static int bebop_dorian_mode4_label = 2131886135;

    public static int bebop_dorian_mode5_label = 2131886136;

    public static int bebop_dorian_mode6_label = 2131886137;

    public static int bebop_dorian_mode7_label = 2131886138;

    public static int bebop_dorian_mode8_label = 2131886139;

    public static int bebop_dorian_scales_group = 2131886140;

    public static int bebop_locrian_mode1_label = 2131886141;

    public static int bebop_locrian_mode2_label = 2131886142;

    public static int bebop_locrian_mode3_label = 2131886143;

    public static int bebop_locrian_mode4_label = 2131886144;

    public static int bebop_locrian_mode5_label = 2131886145;

    public static int bebop_locrian_mode6_label = 2131886146;

    public static int bebop_locrian_mode7_label = 2131886147;

    public static int bebop_locrian_mode8_label = 2131886148;

    public static int bebop_locrian_scales_group = 2131886149;

    public static int bebop_major_mode1_label = 2131886150;

    public static int bebop_major_mode2_label = 2131886151;

    public static int bebop_major_mode3_label = 2131886152;

    public static int bebop_major_mode4_label = 2131886153;

    public static int bebop_major_mode5_label = 2131886154;

    public static int bebop_major_mode6_label = 2131886155;

    public static int bebop_major_mode7_label = 2131886156;

    public static int bebop_major_mode8_label = 2131886157;

    public static int bebop_major_scales_group = 2131886158;

    public static int blues_country_melody_mode_label = 2131886159;

    public static int blues_country_mode_label = 2131886160;

    public static int blues_extra_group = 2131886161;

    public static int blues_major_melody_mode_label = 2131886162;

    public static int blues_major_melody_scale_label = 2131886163;

    public static int blues_major_mode_label = 2131886164;

    public static int blues_minor_melody_mode_label = 2131886165;

    public static int blues_minor_melody_scale_label = 2131886166;

    public static int blues_minor_mode_label = 2131886167;

    public static int blues_scales_group = 2131886168;

    public static int cadence_description = 2131886175;

    public static int cadence_title = 2131886176;

    public static int chord_creation_description = 2131886188;

    public static int chord_creation_title = 2131886189;

    public static int composite_two_mode1_label = 2131886212;

    public static int composite_two_mode2_label = 2131886213;

    public static int composite_two_mode3_label = 2131886214;

    public static int composite_two_mode4_label = 2131886215;

    public static int composite_two_mode5_label = 2131886216;

    public static int composite_two_mode6_label = 2131886217;

    public static int composite_two_mode7_label = 2131886218;

    public static int composite_two_scales_group = 2131886219;

    public static int default_group = 2131886223;

    public static int default_scale_label = 2131886225;

    public static int definition_description = 2131886227;

    public static int definition_title = 2131886228;

    public static int diminished_half_whole_mode1_label = 2131886234;

    public static int diminished_half_whole_mode2_label = 2131886235;

    public static int diminished_half_whole_mode3_label = 2131886236;

    public static int diminished_half_whole_mode4_label = 2131886237;

    public static int diminished_half_whole_mode5_label = 2131886238;

    public static int diminished_half_whole_mode6_label = 2131886239;

    public static int diminished_half_whole_mode7_label = 2131886240;

    public static int diminished_half_whole_mode8_label = 2131886241;

    public static int diminished_half_whole_scales_group = 2131886242;

    public static int diminished_whole_half_mode1_label = 2131886243;

    public static int diminished_whole_half_mode2_label = 2131886244;

    public static int diminished_whole_half_mode3_label = 2131886245;

    public static int diminished_whole_half_mode4_label = 2131886246;

    public static int diminished_whole_half_mode5_label = 2131886247;

    public static int diminished_whole_half_mode6_label = 2131886248;

    public static int diminished_whole_half_mode7_label = 2131886249;

    public static int diminished_whole_half_mode8_label = 2131886250;

    public static int diminished_whole_half_scales_group = 2131886251;

    public static int dominant_grade_example_title = 2131886252;

    public static int dominant_sus_mode1_label = 2131886253;

    public static int dominant_sus_mode2_label = 2131886254;

    public static int dominant_sus_mode3_label = 2131886255;

    public static int dominant_sus_mode4_label = 2131886256;

    public static int dominant_sus_mode5_label = 2131886257;

    public static int dominant_sus_mode6_label = 2131886258;

    public static int dominant_sus_scales_group = 2131886259;

    public static int dorian_b4_label = 2131886260;

    public static int dorian_label = 2131886261;

    public static int eight_tone_spanish_mode1_label = 2131886262;

    public static int eight_tone_spanish_mode2_label = 2131886263;

    public static int eight_tone_spanish_mode3_label = 2131886264;

    public static int eight_tone_spanish_mode4_label = 2131886265;

    public static int eight_tone_spanish_mode5_label = 2131886266;

    public static int eight_tone_spanish_mode6_label = 2131886267;

    public static int eight_tone_spanish_mode7_label = 2131886268;

    public static int eight_tone_spanish_mode8_label = 2131886269;

    public static int eight_tone_spanish_scales_group = 2131886270;

    public static int enigmatic_minor_mode1_label = 2131886273;

    public static int enigmatic_minor_mode2_label = 2131886274;

    public static int enigmatic_minor_mode3_label = 2131886275;

    public static int enigmatic_minor_mode4_label = 2131886276;

    public static int enigmatic_minor_mode5_label = 2131886277;

    public static int enigmatic_minor_mode6_label = 2131886278;

    public static int enigmatic_minor_mode7_label = 2131886279;

    public static int enigmatic_minor_scales_group = 2131886280;

    public static int enigmatic_mode1_label = 2131886281;

    public static int enigmatic_mode2_label = 2131886282;

    public static int enigmatic_mode3_label = 2131886283;

    public static int enigmatic_mode4_label = 2131886284;

    public static int enigmatic_mode5_label = 2131886285;

    public static int enigmatic_mode6_label = 2131886286;

    public static int enigmatic_mode7_label = 2131886287;

    public static int enigmatic_scales_group = 2131886288;

    public static int grades_description = 2131886306;

    public static int grades_title = 2131886307;

    public static int harmonic_major_mode1_label = 2131886308;

    public static int harmonic_major_mode2_label = 2131886309;

    public static int harmonic_major_mode3_label = 2131886310;

    public static int harmonic_major_mode4_label = 2131886311;

    public static int harmonic_major_mode5_label = 2131886312;

    public static int harmonic_major_mode6_label = 2131886313;

    public static int harmonic_major_mode7_label = 2131886314;

    public static int harmonic_major_scales_group = 2131886315;

    public static int harmonic_minor_label = 2131886316;

    public static int harmonic_minor_mode2_label = 2131886317;

    public static int harmonic_minor_mode3_label = 2131886318;

    public static int harmonic_minor_mode4_label = 2131886319;

    public static int harmonic_minor_mode5_label = 2131886320;

    public static int harmonic_minor_mode6_label = 2131886321;

    public static int harmonic_minor_mode7_label = 2131886322;

    public static int harmonic_minor_scales_group = 2131886323;

    public static int history_description = 2131886325;

    public static int history_title = 2131886326;

    public static int hungarian_major_mode1_label = 2131886327;

    public static int hungarian_major_mode2_label = 2131886328;

    public static int hungarian_major_mode3_label = 2131886329;

    public static int hungarian_major_mode4_label = 2131886330;

    public static int hungarian_major_mode5_label = 2131886331;

    public static int hungarian_major_mode6_label = 2131886332;

    public static int hungarian_major_mode7_label = 2131886333;

    public static int hungarian_major_scales_group = 2131886334;

    public static int hungarian_minor_mode1_label = 2131886335;

    public static int hungarian_minor_mode2_label = 2131886336;

    public static int hungarian_minor_mode3_label = 2131886337;

    public static int hungarian_minor_mode4_label = 2131886338;

    public static int hungarian_minor_mode5_label = 2131886339;

    public static int hungarian_minor_mode6_label = 2131886340;

    public static int hungarian_minor_mode7_label = 2131886341;

    public static int hungarian_minor_scales_group = 2131886342;

    public static int intervals_description = 2131886344;

    public static int intervals_title = 2131886345;

    public static int ionian_b5_label = 2131886347;

    public static int ionian_b5_scales_group = 2131886348;

    public static int ionian_label = 2131886349;

    public static int key_signature_description = 2131886351;

    public static int key_signature_title = 2131886352;

    public static int leading_grade_example_title = 2131886353;

    public static int locrian_b6_label = 2131886354;

    public static int locrian_be7_aeolian_label = 2131886355;

    public static int locrian_be7_dorian_label = 2131886356;

    public static int locrian_be7_ionian_label = 2131886357;

    public static int locrian_be7_label = 2131886358;

    public static int locrian_be7_lydian_label = 2131886359;

    public static int locrian_be7_mixolydian_label = 2131886360;

    public static int locrian_be7_phrygian_label = 2131886361;

    public static int locrian_be7_scales_group = 2131886362;

    public static int locrian_label = 2131886363;

    public static int lydian_b2_label = 2131886364;

    public static int lydian_label = 2131886365;

    public static int mediant_grade_example_title = 2131886404;

    public static int melodic_minor_label = 2131886405;

    public static int melodic_minor_mode2_label = 2131886406;

    public static int melodic_minor_mode3_label = 2131886407;

    public static int melodic_minor_mode4_label = 2131886408;

    public static int melodic_minor_mode5_label = 2131886409;

    public static int melodic_minor_mode6_label = 2131886410;

    public static int melodic_minor_mode7_label = 2131886411;

    public static int melodic_minor_scales_group = 2131886412;

    public static int mixolydian_label = 2131886413;

    public static int natural_major_label = 2131886478;

    public static int natural_minor_label = 2131886479;

    public static int natural_scales_group = 2131886480;

    public static int neapolitan_major_mode1_label = 2131886481;

    public static int neapolitan_major_mode2_label = 2131886482;

    public static int neapolitan_major_mode3_label = 2131886483;

    public static int neapolitan_major_mode4_label = 2131886484;

    public static int neapolitan_major_mode5_label = 2131886485;

    public static int neapolitan_major_mode6_label = 2131886486;

    public static int neapolitan_major_mode7_label = 2131886487;

    public static int neapolitan_major_scales_group = 2131886488;

    public static int neapolitan_minor_mode1_label = 2131886489;

    public static int neapolitan_minor_mode2_label = 2131886490;

    public static int neapolitan_minor_mode3_label = 2131886491;

    public static int neapolitan_minor_mode4_label = 2131886492;

    public static int neapolitan_minor_mode5_label = 2131886493;

    public static int neapolitan_minor_mode6_label = 2131886494;

    public static int neapolitan_minor_mode7_label = 2131886495;

    public static int neapolitan_minor_scales_group = 2131886496;

    public static int none_group = 2131886497;

    public static int none_scale_label = 2131886498;

    public static int parallel_scale_label = 2131886499;

    public static int pelog_mode1_label = 2131886505;

    public static int pelog_mode2_label = 2131886506;

    public static int pelog_mode3_label = 2131886507;

    public static int pelog_mode4_label = 2131886508;

    public static int pelog_mode5_label = 2131886509;

    public static int pelog_mode6_label = 2131886510;

    public static int pelog_scales_group = 2131886511;

    public static int pentatonic_aeolian_label = 2131886512;

    public static int pentatonic_dorian_label = 2131886513;

    public static int pentatonic_hirojoshi_mode1_label = 2131886514;

    public static int pentatonic_hirojoshi_mode2_label = 2131886515;

    public static int pentatonic_hirojoshi_mode3_label = 2131886516;

    public static int pentatonic_hirojoshi_mode4_label = 2131886517;

    public static int pentatonic_hirojoshi_mode5_label = 2131886518;

    public static int pentatonic_hirojoshi_scales_group = 2131886519;

    public static int pentatonic_ionian_label = 2131886520;

    public static int pentatonic_kumoi_mode1_label = 2131886521;

    public static int pentatonic_kumoi_mode2_label = 2131886522;

    public static int pentatonic_kumoi_mode3_label = 2131886523;

    public static int pentatonic_kumoi_mode4_label = 2131886524;

    public static int pentatonic_kumoi_mode5_label = 2131886525;

    public static int pentatonic_kumoi_scales_group = 2131886526;

    public static int pentatonic_major_label = 2131886527;

    public static int pentatonic_minor_label = 2131886528;

    public static int pentatonic_mixolydian_label = 2131886529;

    public static int pentatonic_phrygian_label = 2131886530;

    public static int pentatonic_scales_group = 2131886531;

    public static int persian_mode1_label = 2131886532;

    public static int persian_mode2_label = 2131886533;

    public static int persian_mode3_label = 2131886534;

    public static int persian_mode4_label = 2131886535;

    public static int persian_mode5_label = 2131886536;

    public static int persian_mode6_label = 2131886537;

    public static int persian_mode7_label = 2131886538;

    public static int persian_scales_group = 2131886539;

    public static int phrygian_b3_label = 2131886540;

    public static int phrygian_label = 2131886541;

    public static int play_scale_example_title = 2131886543;

    public static int progression_description = 2131886559;

    public static int progression_title = 2131886560;

    public static int relative_scale_label = 2131886568;

    public static int subdominant_grade_example_title = 2131886583;

    public static int submediant_grade_example_title = 2131886584;

    public static int super_lydian_augmented_label = 2131886585;

    public static int supertonic_grade_example_title = 2131886586;

    public static int tonic_grade_example_title = 2131886587;

    public static int whole_tone_mode1_label = 2131886589;

    public static int whole_tone_mode2_label = 2131886590;

    public static int whole_tone_mode3_label = 2131886591;

    public static int whole_tone_mode4_label = 2131886592;

    public static int whole_tone_mode5_label = 2131886593;

    public static int whole_tone_mode6_label = 2131886594;

    public static int whole_tone_scales_group = 2131886595;
  }
}
