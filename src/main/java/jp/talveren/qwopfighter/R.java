package jp.talveren.qwopfighter;

public final class R {

/**
 * Each constant is an Android resource ID in the form 0xPPTTEEEE: package byte 0x7f, type byte,
 * then a 16-bit entry index. Here type 0x04 is the anim table and arrow_down_up is entry 0.
 */
public static final class anim {
public static final int arrow_down_up=0x7f040000;
}

public static final class array {
public static final int player_rank_names=0x7f0e0000;
}

/**
 * Attribute IDs for the custom XML attributes read from styled attributes. The type byte is 0x01,
 * so adSize 0x7f010000 is entry 0. Declaration order does not matter, but each value must match
 * the entry the packaged resource table holds for that name.
 */
public static final class attr {
public static final int adSize=0x7f010000;
public static final int adSizes=0x7f010001;
public static final int adUnitId=0x7f010002;
public static final int cameraBearing=0x7f010004;
public static final int cameraTargetLat=0x7f010005;
public static final int cameraTargetLng=0x7f010006;
public static final int cameraTilt=0x7f010007;
public static final int cameraZoom=0x7f010008;
/**
 * mapType is entry 3 and so sorts before cameraBearing (entry 4), although it is declared after
 * it. Lookups go by value, never by position in this list.
 */
public static final int mapType=0x7f010003;
public static final int uiCompass=0x7f010009;
public static final int uiRotateGestures=0x7f01000a;
public static final int uiScrollGestures=0x7f01000b;
public static final int uiTiltGestures=0x7f01000c;
public static final int uiZoomControls=0x7f01000d;
public static final int uiZoomGestures=0x7f01000e;
public static final int useViewLifecycle=0x7f01000f;
public static final int zOrderOnTop=0x7f010010;
/**
 * From duration onward the entries run from 0x11 upward. A hand edit that gives two attributes the
 * same value would make one read the other's data.
 */
public static final int duration=0x7f010011;
public static final int background=0x7f010012;
public static final int foreground=0x7f010014;
public static final int outerShadowColor=0x7f010015;
public static final int outerShadowRadius=0x7f010016;
public static final int outerShadowDx=0x7f010017;
public static final int outerShadowDy=0x7f010018;
public static final int postfixColon=0x7f010019;
public static final int strokeWidth=0x7f01001a;
public static final int strokeMiter=0x7f01001b;
public static final int strokeColor=0x7f01001c;
public static final int strokeJoinStyle=0x7f01001d;
public static final int shiny=0x7f01001e;
public static final int shinyStartColor=0x7f01001f;
public static final int shinyEndColor=0x7f010020;
public static final int shinyStartColorWeight=0x7f010021;
public static final int textAllCaps=0x7f010022;
public static final int textStroke=0x7f010023;
public static final int textStrokeWidth=0x7f010024;
public static final int textStrokeColor=0x7f010025;
public static final int typeface=0x7f010026;
public static final int path=0x7f010027;
public static final int defaultSrc=0x7f010028;
public static final int loadingSrc=0x7f010029;
public static final int failedSrc=0x7f01002a;
public static final int inAnimation=0x7f01002b;
public static final int loadNow=0x7f01002c;
public static final int prefix=0x7f01002d;
public static final int url=0x7f01002e;
public static final int maxWidth=0x7f01002f;
public static final int overshootEnabled=0x7f010030;
/**
 * shadowColor is entry 0x13, which falls between background (0x12) and foreground (0x14). Its
 * place at the end of the list has no effect.
 */
public static final int shadowColor=0x7f010013;
}

/**
 * Boolean resources, type byte 0x0d, read with Resources.getBoolean. These two are entries 0 and
 * 1.
 */
public static final class bool {
public static final int ga_autoActivityTracking=0x7f0d0000;
public static final int ga_reportUncaughtExceptions=0x7f0d0001;
}

/**
 * Colour resource IDs, type byte 0x08. The common_signin entries take the low indexes 0 to 9, and
 * the app's own colours start at 0x0a.
 */
public static final class color {
public static final int common_action_bar_splitter=0x7f080009;
public static final int common_signin_btn_default_background=0x7f080008;
public static final int shiny_light_blue=0x7f08000a;
public static final int white=0x7f08000b;
public static final int yellow=0x7f08000c;
public static final int fuchsia=0x7f08000d;
public static final int red=0x7f08000e;
public static final int silver=0x7f08000f;
public static final int gray=0x7f080010;
public static final int olive=0x7f080011;
public static final int purple=0x7f080012;
public static final int maroon=0x7f080013;
/**
 * teal (0x16) and green (0x17) come after aqua (0x14) and lime (0x15) by value, although they are
 * declared first. Names and values must stay paired exactly as shown.
 */
public static final int teal=0x7f080016;
public static final int green=0x7f080017;
public static final int lime=0x7f080015;
public static final int aqua=0x7f080014;
public static final int blue=0x7f080018;
public static final int navy=0x7f080019;
public static final int black=0x7f08001a;
/**
 * These fields are IDs only, not ARGB colours. Passing one straight to a paint or colour setter
 * would draw a wrong colour; resolve it through Resources first.
 */
public static final int transparent_black=0x7f08001b;
public static final int translucent_background=0x7f08001c;
public static final int text_stroke_menu=0x7f08001d;
public static final int text_stroke_green=0x7f08001e;
public static final int text_stroke_red=0x7f08001f;
public static final int text_stroke_dark_grey=0x7f080020;
public static final int text_silver=0x7f080021;
public static final int common_signin_btn_light_text_default=0x7f080004;
public static final int common_signin_btn_light_text_pressed=0x7f080005;
public static final int common_signin_btn_dark_text_pressed=0x7f080001;
public static final int common_signin_btn_dark_text_default=0x7f080000;
public static final int common_signin_btn_light_text_disabled=0x7f080006;
public static final int common_signin_btn_light_text_focused=0x7f080007;
public static final int common_signin_btn_dark_text_disabled=0x7f080002;
public static final int common_signin_btn_dark_text_focused=0x7f080003;
public static final int light_gray=0x7f080022;
public static final int dark_gray=0x7f080023;
public static final int button_text=0x7f080024;
public static final int common_signin_btn_text_dark=0x7f080025;
public static final int common_signin_btn_text_light=0x7f080026;
public static final int ko_on=0x7f080027;
public static final int ko_off=0x7f080028;
}

/**
 * Each field holds an Android resource identifier for a dimension, not a size. The number has no
 * relation to the digits in the field name: pixel_10dp is 2131099674, not 10. To get the size,
 * pass the field to Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset.
 * Using the raw int as a length would give a value above two billion. Every field is a public
 * static final int set from a constant, so javac copies the number into each class that reads it.
 * A caller built against other numbers keeps its own copy until it is recompiled, so this class
 * and its readers must be rebuilt together.
 */
public static final class dimen {
    /**
     * pixel_0_5dp holds 2131099648, the lowest number in the class. pixel_3_5dp and pixel_4_5dp
     * follow directly at 2131099649 and 2131099650. They sit before pixel_0dp, not beside
     * pixel_3dp or pixel_4dp.
     */
    public static final int pixel_0_5dp = 2131099648;
    /**
     * pixel_0dp through pixel_400dp form one unbroken run, each one higher than the last. That
     * gives 2131099664 plus the number in the name. Example: pixel_37dp is 2131099664 + 37 =
     * 2131099701, and pixel_400dp is 2131099664 + 400 = 2131100064. Below pixel_0dp sit
     * pixel_0_5dp, pixel_3_5dp, pixel_4_5dp and most of the pixel_neg_ fields, at 2131099648
     * through 2131099663. So an index computed below the base lands on those fields, not on an
     * error.
     */
    public static final int pixel_0dp = 2131099664;
    /**
     * From pixel_10dp to pixel_99dp the fields follow the same base as pixel_0dp to pixel_9dp.
     * pixel_10dp is 2131099664 + 10 = 2131099674, and pixel_99dp is 2131099664 + 99 = 2131099763.
     * The order of the fields in this file is by name as text, not by number. So pixel_10dp comes
     * before pixel_2dp, and the printed order says nothing about the numbers.
     */
    public static final int pixel_10dp = 2131099674;
    public static final int pixel_11dp = 2131099675;
    public static final int pixel_12dp = 2131099676;
    public static final int pixel_13dp = 2131099677;
    public static final int pixel_14dp = 2131099678;
    public static final int pixel_15dp = 2131099679;
    public static final int pixel_16dp = 2131099680;
    public static final int pixel_17dp = 2131099681;
    public static final int pixel_18dp = 2131099682;
    public static final int pixel_19dp = 2131099683;
    /**
     * pixel_1_2dp and pixel_1_5dp sit far from pixel_1dp (2131099665), at 2131100114 and
     * 2131100115. pixel_neg_240dp is next at 2131100116, then pixel_401dp. Only the field name
     * finds them; nearby names give no hint of their numbers.
     */
    public static final int pixel_1_2dp = 2131100114;
    public static final int pixel_1_5dp = 2131100115;
    public static final int pixel_1dp = 2131099665;
    public static final int pixel_20dp = 2131099684;
    public static final int pixel_21dp = 2131099685;
    public static final int pixel_22dp = 2131099686;
    public static final int pixel_23dp = 2131099687;
    public static final int pixel_24dp = 2131099688;
    public static final int pixel_25dp = 2131099689;
    public static final int pixel_26dp = 2131099690;
    public static final int pixel_27dp = 2131099691;
    public static final int pixel_28dp = 2131099692;
    public static final int pixel_29dp = 2131099693;
    public static final int pixel_2dp = 2131099666;
    public static final int pixel_30dp = 2131099694;
    public static final int pixel_31dp = 2131099695;
    public static final int pixel_32dp = 2131099696;
    public static final int pixel_33dp = 2131099697;
    public static final int pixel_34dp = 2131099698;
    public static final int pixel_35dp = 2131099699;
    public static final int pixel_36dp = 2131099700;
    public static final int pixel_37dp = 2131099701;
    public static final int pixel_38dp = 2131099702;
    public static final int pixel_39dp = 2131099703;
    public static final int pixel_3_5dp = 2131099649;
    public static final int pixel_3dp = 2131099667;
    public static final int pixel_40dp = 2131099704;
    public static final int pixel_41dp = 2131099705;
    public static final int pixel_42dp = 2131099706;
    public static final int pixel_43dp = 2131099707;
    public static final int pixel_44dp = 2131099708;
    public static final int pixel_45dp = 2131099709;
    public static final int pixel_46dp = 2131099710;
    public static final int pixel_47dp = 2131099711;
    public static final int pixel_48dp = 2131099712;
    public static final int pixel_49dp = 2131099713;
    public static final int pixel_4_5dp = 2131099650;
    public static final int pixel_4dp = 2131099668;
    public static final int pixel_50dp = 2131099714;
    public static final int pixel_51dp = 2131099715;
    public static final int pixel_52dp = 2131099716;
    public static final int pixel_53dp = 2131099717;
    public static final int pixel_54dp = 2131099718;
    public static final int pixel_55dp = 2131099719;
    public static final int pixel_56dp = 2131099720;
    public static final int pixel_57dp = 2131099721;
    public static final int pixel_58dp = 2131099722;
    public static final int pixel_59dp = 2131099723;
    public static final int pixel_5dp = 2131099669;
    public static final int pixel_60dp = 2131099724;
    public static final int pixel_61dp = 2131099725;
    public static final int pixel_62dp = 2131099726;
    public static final int pixel_63dp = 2131099727;
    public static final int pixel_64dp = 2131099728;
    public static final int pixel_65dp = 2131099729;
    public static final int pixel_66dp = 2131099730;
    public static final int pixel_67dp = 2131099731;
    public static final int pixel_68dp = 2131099732;
    public static final int pixel_69dp = 2131099733;
    public static final int pixel_6dp = 2131099670;
    public static final int pixel_70dp = 2131099734;
    public static final int pixel_71dp = 2131099735;
    public static final int pixel_72dp = 2131099736;
    public static final int pixel_73dp = 2131099737;
    public static final int pixel_74dp = 2131099738;
    public static final int pixel_75dp = 2131099739;
    public static final int pixel_76dp = 2131099740;
    public static final int pixel_77dp = 2131099741;
    public static final int pixel_78dp = 2131099742;
    public static final int pixel_79dp = 2131099743;
    public static final int pixel_7dp = 2131099671;
    public static final int pixel_80dp = 2131099744;
    public static final int pixel_81dp = 2131099745;
    public static final int pixel_82dp = 2131099746;
    public static final int pixel_83dp = 2131099747;
    public static final int pixel_84dp = 2131099748;
    public static final int pixel_85dp = 2131099749;
    public static final int pixel_86dp = 2131099750;
    public static final int pixel_87dp = 2131099751;
    public static final int pixel_88dp = 2131099752;
    public static final int pixel_89dp = 2131099753;
    public static final int pixel_8dp = 2131099672;
    public static final int pixel_90dp = 2131099754;
    public static final int pixel_91dp = 2131099755;
    public static final int pixel_92dp = 2131099756;
    public static final int pixel_93dp = 2131099757;
    public static final int pixel_94dp = 2131099758;
    public static final int pixel_95dp = 2131099759;
    public static final int pixel_96dp = 2131099760;
    public static final int pixel_97dp = 2131099761;
    public static final int pixel_98dp = 2131099762;
    public static final int pixel_99dp = 2131099763;
    public static final int pixel_9dp = 2131099673;
    /**
     * The pixel_neg_ numbers follow no order by name. pixel_neg_1dp is 2131099663 and
     * pixel_neg_2dp is 2131099661, which is lower. pixel_neg_10dp through pixel_neg_100dp step by
     * 10 from 2131100094 to 2131100103. pixel_neg_15dp through pixel_neg_105dp then step by 10
     * from 2131100104 to 2131100113. pixel_neg_12dp, pixel_neg_14dp and pixel_neg_22dp sit back
     * down at 2131099651 to 2131099653. So no pixel_neg_ number can be derived from its name or
     * from a neighbor.
     */
    public static final int pixel_neg_100dp = 2131100103;
    public static final int pixel_neg_105dp = 2131100113;
    public static final int pixel_neg_10dp = 2131100094;
    public static final int pixel_neg_12dp = 2131099653;
    public static final int pixel_neg_14dp = 2131099652;
    public static final int pixel_neg_15dp = 2131100104;
    public static final int pixel_neg_1_5dp = 2131099662;
    public static final int pixel_neg_1dp = 2131099663;
    public static final int pixel_neg_20dp = 2131100095;
    public static final int pixel_neg_22dp = 2131099651;
    public static final int pixel_neg_240dp = 2131100116;
    public static final int pixel_neg_25dp = 2131100105;
    public static final int pixel_neg_2dp = 2131099661;
    public static final int pixel_neg_30dp = 2131100096;
    public static final int pixel_neg_35dp = 2131100106;
    public static final int pixel_neg_3dp = 2131099660;
    public static final int pixel_neg_40dp = 2131100097;
    public static final int pixel_neg_45dp = 2131100107;
    public static final int pixel_neg_4dp = 2131099659;
    public static final int pixel_neg_50dp = 2131100098;
    public static final int pixel_neg_55dp = 2131100108;
    public static final int pixel_neg_5dp = 2131099658;
    public static final int pixel_neg_60dp = 2131100099;
    public static final int pixel_neg_65dp = 2131100109;
    public static final int pixel_neg_6dp = 2131099657;
    public static final int pixel_neg_70dp = 2131100100;
    public static final int pixel_neg_75dp = 2131100110;
    public static final int pixel_neg_7dp = 2131099656;
    public static final int pixel_neg_80dp = 2131100101;
    public static final int pixel_neg_85dp = 2131100111;
    public static final int pixel_neg_8dp = 2131099655;
    public static final int pixel_neg_90dp = 2131100102;
    public static final int pixel_neg_95dp = 2131100112;
    public static final int pixel_neg_9dp = 2131099654;
    /**
     * The sp names form their own unbroken run, separate from the dp numbers: 2131100687 plus the
     * number in the name. Example: pixel_0sp is 2131100687, pixel_9sp is 2131100696 and pixel_99sp
     * is 2131100786. pixel_99sp is also the highest number in the class. Every field lies between
     * 2131099648 and 2131100786. There is no pixel_100sp. A name above 99 computed from this base
     * would land outside the sp run.
     */
    public static final int pixel_0sp = 2131100687;
    public static final int pixel_10sp = 2131100697;
    public static final int pixel_11sp = 2131100698;
    public static final int pixel_12sp = 2131100699;
    public static final int pixel_13sp = 2131100700;
    public static final int pixel_14sp = 2131100701;
    public static final int pixel_15sp = 2131100702;
    public static final int pixel_16sp = 2131100703;
    public static final int pixel_17sp = 2131100704;
    public static final int pixel_18sp = 2131100705;
    public static final int pixel_19sp = 2131100706;
    public static final int pixel_1sp = 2131100688;
    public static final int pixel_20sp = 2131100707;
    public static final int pixel_21sp = 2131100708;
    public static final int pixel_22sp = 2131100709;
    public static final int pixel_23sp = 2131100710;
    public static final int pixel_24sp = 2131100711;
    public static final int pixel_25sp = 2131100712;
    public static final int pixel_26sp = 2131100713;
    public static final int pixel_27sp = 2131100714;
    public static final int pixel_28sp = 2131100715;
    public static final int pixel_29sp = 2131100716;
    public static final int pixel_2sp = 2131100689;
    public static final int pixel_30sp = 2131100717;
    public static final int pixel_31sp = 2131100718;
    public static final int pixel_32sp = 2131100719;
    public static final int pixel_33sp = 2131100720;
    public static final int pixel_34sp = 2131100721;
    public static final int pixel_35sp = 2131100722;
    public static final int pixel_36sp = 2131100723;
    public static final int pixel_37sp = 2131100724;
    public static final int pixel_38sp = 2131100725;
    public static final int pixel_39sp = 2131100726;
    public static final int pixel_3sp = 2131100690;
    public static final int pixel_40sp = 2131100727;
    public static final int pixel_41sp = 2131100728;
    public static final int pixel_42sp = 2131100729;
    public static final int pixel_43sp = 2131100730;
    public static final int pixel_44sp = 2131100731;
    public static final int pixel_45sp = 2131100732;
    public static final int pixel_46sp = 2131100733;
    public static final int pixel_47sp = 2131100734;
    public static final int pixel_48sp = 2131100735;
    public static final int pixel_49sp = 2131100736;
    public static final int pixel_4sp = 2131100691;
    public static final int pixel_50sp = 2131100737;
    public static final int pixel_51sp = 2131100738;
    public static final int pixel_52sp = 2131100739;
    public static final int pixel_53sp = 2131100740;
    public static final int pixel_54sp = 2131100741;
    public static final int pixel_55sp = 2131100742;
    public static final int pixel_56sp = 2131100743;
    public static final int pixel_57sp = 2131100744;
    public static final int pixel_58sp = 2131100745;
    public static final int pixel_59sp = 2131100746;
    public static final int pixel_5sp = 2131100692;
    public static final int pixel_60sp = 2131100747;
    public static final int pixel_61sp = 2131100748;
    public static final int pixel_62sp = 2131100749;
    public static final int pixel_63sp = 2131100750;
    public static final int pixel_64sp = 2131100751;
    public static final int pixel_65sp = 2131100752;
    public static final int pixel_66sp = 2131100753;
    public static final int pixel_67sp = 2131100754;
    public static final int pixel_68sp = 2131100755;
    public static final int pixel_69sp = 2131100756;
    public static final int pixel_6sp = 2131100693;
    public static final int pixel_70sp = 2131100757;
    public static final int pixel_71sp = 2131100758;
    public static final int pixel_72sp = 2131100759;
    public static final int pixel_73sp = 2131100760;
    public static final int pixel_74sp = 2131100761;
    public static final int pixel_75sp = 2131100762;
    public static final int pixel_76sp = 2131100763;
    public static final int pixel_77sp = 2131100764;
    public static final int pixel_78sp = 2131100765;
    public static final int pixel_79sp = 2131100766;
    public static final int pixel_7sp = 2131100694;
    public static final int pixel_80sp = 2131100767;
    public static final int pixel_81sp = 2131100768;
    public static final int pixel_82sp = 2131100769;
    public static final int pixel_83sp = 2131100770;
    public static final int pixel_84sp = 2131100771;
    public static final int pixel_85sp = 2131100772;
    public static final int pixel_86sp = 2131100773;
    public static final int pixel_87sp = 2131100774;
    public static final int pixel_88sp = 2131100775;
    public static final int pixel_89sp = 2131100776;
    public static final int pixel_8sp = 2131100695;
    public static final int pixel_90sp = 2131100777;
    public static final int pixel_91sp = 2131100778;
    public static final int pixel_92sp = 2131100779;
    public static final int pixel_93sp = 2131100780;
    public static final int pixel_94sp = 2131100781;
    public static final int pixel_95sp = 2131100782;
    public static final int pixel_96sp = 2131100783;
    public static final int pixel_97sp = 2131100784;
    public static final int pixel_98sp = 2131100785;
    public static final int pixel_99sp = 2131100786;
    public static final int pixel_9sp = 2131100696;
    /**
     * pixel_100dp continues the run that starts at pixel_0dp, even though it is written after the
     * sp fields. It is 2131099664 + 100 = 2131099764, directly after pixel_99dp at 2131099763.
     * Where a field is declared in this file has no effect on its number.
     */
    public static final int pixel_100dp = 2131099764;
    public static final int pixel_101dp = 2131099765;
    public static final int pixel_102dp = 2131099766;
    public static final int pixel_103dp = 2131099767;
    public static final int pixel_104dp = 2131099768;
    public static final int pixel_105dp = 2131099769;
    public static final int pixel_106dp = 2131099770;
    public static final int pixel_107dp = 2131099771;
    public static final int pixel_108dp = 2131099772;
    public static final int pixel_109dp = 2131099773;
    public static final int pixel_110dp = 2131099774;
    public static final int pixel_111dp = 2131099775;
    public static final int pixel_112dp = 2131099776;
    public static final int pixel_113dp = 2131099777;
    public static final int pixel_114dp = 2131099778;
    public static final int pixel_115dp = 2131099779;
    public static final int pixel_116dp = 2131099780;
    public static final int pixel_117dp = 2131099781;
    public static final int pixel_118dp = 2131099782;
    public static final int pixel_119dp = 2131099783;
    public static final int pixel_120dp = 2131099784;
    public static final int pixel_121dp = 2131099785;
    public static final int pixel_122dp = 2131099786;
    public static final int pixel_123dp = 2131099787;
    public static final int pixel_124dp = 2131099788;
    public static final int pixel_125dp = 2131099789;
    public static final int pixel_126dp = 2131099790;
    public static final int pixel_127dp = 2131099791;
    public static final int pixel_128dp = 2131099792;
    public static final int pixel_129dp = 2131099793;
    public static final int pixel_130dp = 2131099794;
    public static final int pixel_131dp = 2131099795;
    public static final int pixel_132dp = 2131099796;
    public static final int pixel_133dp = 2131099797;
    public static final int pixel_134dp = 2131099798;
    public static final int pixel_135dp = 2131099799;
    public static final int pixel_136dp = 2131099800;
    public static final int pixel_137dp = 2131099801;
    public static final int pixel_138dp = 2131099802;
    public static final int pixel_139dp = 2131099803;
    public static final int pixel_140dp = 2131099804;
    public static final int pixel_141dp = 2131099805;
    public static final int pixel_142dp = 2131099806;
    public static final int pixel_143dp = 2131099807;
    public static final int pixel_144dp = 2131099808;
    public static final int pixel_145dp = 2131099809;
    public static final int pixel_146dp = 2131099810;
    public static final int pixel_147dp = 2131099811;
    public static final int pixel_148dp = 2131099812;
    public static final int pixel_149dp = 2131099813;
    public static final int pixel_150dp = 2131099814;
    public static final int pixel_151dp = 2131099815;
    public static final int pixel_152dp = 2131099816;
    public static final int pixel_153dp = 2131099817;
    public static final int pixel_154dp = 2131099818;
    public static final int pixel_155dp = 2131099819;
    public static final int pixel_156dp = 2131099820;
    public static final int pixel_157dp = 2131099821;
    public static final int pixel_158dp = 2131099822;
    public static final int pixel_159dp = 2131099823;
    public static final int pixel_160dp = 2131099824;
    public static final int pixel_161dp = 2131099825;
    public static final int pixel_162dp = 2131099826;
    public static final int pixel_163dp = 2131099827;
    public static final int pixel_164dp = 2131099828;
    public static final int pixel_165dp = 2131099829;
    public static final int pixel_166dp = 2131099830;
    public static final int pixel_167dp = 2131099831;
    public static final int pixel_168dp = 2131099832;
    public static final int pixel_169dp = 2131099833;
    public static final int pixel_170dp = 2131099834;
    public static final int pixel_171dp = 2131099835;
    public static final int pixel_172dp = 2131099836;
    public static final int pixel_173dp = 2131099837;
    public static final int pixel_174dp = 2131099838;
    public static final int pixel_175dp = 2131099839;
    public static final int pixel_176dp = 2131099840;
    public static final int pixel_177dp = 2131099841;
    public static final int pixel_178dp = 2131099842;
    public static final int pixel_179dp = 2131099843;
    public static final int pixel_180dp = 2131099844;
    public static final int pixel_181dp = 2131099845;
    public static final int pixel_182dp = 2131099846;
    public static final int pixel_183dp = 2131099847;
    public static final int pixel_184dp = 2131099848;
    public static final int pixel_185dp = 2131099849;
    public static final int pixel_186dp = 2131099850;
    public static final int pixel_187dp = 2131099851;
    public static final int pixel_188dp = 2131099852;
    public static final int pixel_189dp = 2131099853;
    public static final int pixel_190dp = 2131099854;
    public static final int pixel_191dp = 2131099855;
    public static final int pixel_192dp = 2131099856;
    public static final int pixel_193dp = 2131099857;
    public static final int pixel_194dp = 2131099858;
    public static final int pixel_195dp = 2131099859;
    public static final int pixel_196dp = 2131099860;
    public static final int pixel_197dp = 2131099861;
    public static final int pixel_198dp = 2131099862;
    public static final int pixel_199dp = 2131099863;
    public static final int pixel_200dp = 2131099864;
    public static final int pixel_201dp = 2131099865;
    public static final int pixel_202dp = 2131099866;
    public static final int pixel_203dp = 2131099867;
    public static final int pixel_204dp = 2131099868;
    public static final int pixel_205dp = 2131099869;
    public static final int pixel_206dp = 2131099870;
    public static final int pixel_207dp = 2131099871;
    public static final int pixel_208dp = 2131099872;
    public static final int pixel_209dp = 2131099873;
    public static final int pixel_210dp = 2131099874;
    public static final int pixel_211dp = 2131099875;
    public static final int pixel_212dp = 2131099876;
    public static final int pixel_213dp = 2131099877;
    public static final int pixel_214dp = 2131099878;
    public static final int pixel_215dp = 2131099879;
    public static final int pixel_216dp = 2131099880;
    public static final int pixel_217dp = 2131099881;
    public static final int pixel_218dp = 2131099882;
    public static final int pixel_219dp = 2131099883;
    public static final int pixel_220dp = 2131099884;
    public static final int pixel_221dp = 2131099885;
    public static final int pixel_222dp = 2131099886;
    public static final int pixel_223dp = 2131099887;
    public static final int pixel_224dp = 2131099888;
    public static final int pixel_225dp = 2131099889;
    public static final int pixel_226dp = 2131099890;
    public static final int pixel_227dp = 2131099891;
    public static final int pixel_228dp = 2131099892;
    public static final int pixel_229dp = 2131099893;
    public static final int pixel_230dp = 2131099894;
    public static final int pixel_231dp = 2131099895;
    public static final int pixel_232dp = 2131099896;
    public static final int pixel_233dp = 2131099897;
    public static final int pixel_234dp = 2131099898;
    public static final int pixel_235dp = 2131099899;
    public static final int pixel_236dp = 2131099900;
    public static final int pixel_237dp = 2131099901;
    public static final int pixel_238dp = 2131099902;
    public static final int pixel_239dp = 2131099903;
    public static final int pixel_240dp = 2131099904;
    public static final int pixel_241dp = 2131099905;
    public static final int pixel_242dp = 2131099906;
    public static final int pixel_243dp = 2131099907;
    public static final int pixel_244dp = 2131099908;
    public static final int pixel_245dp = 2131099909;
    public static final int pixel_246dp = 2131099910;
    public static final int pixel_247dp = 2131099911;
    public static final int pixel_248dp = 2131099912;
    public static final int pixel_249dp = 2131099913;
    public static final int pixel_250dp = 2131099914;
    public static final int pixel_251dp = 2131099915;
    public static final int pixel_252dp = 2131099916;
    public static final int pixel_253dp = 2131099917;
    public static final int pixel_254dp = 2131099918;
    public static final int pixel_255dp = 2131099919;
    public static final int pixel_256dp = 2131099920;
    public static final int pixel_257dp = 2131099921;
    public static final int pixel_258dp = 2131099922;
    public static final int pixel_259dp = 2131099923;
    public static final int pixel_260dp = 2131099924;
    public static final int pixel_261dp = 2131099925;
    public static final int pixel_262dp = 2131099926;
    public static final int pixel_263dp = 2131099927;
    public static final int pixel_264dp = 2131099928;
    public static final int pixel_265dp = 2131099929;
    public static final int pixel_266dp = 2131099930;
    public static final int pixel_267dp = 2131099931;
    public static final int pixel_268dp = 2131099932;
    public static final int pixel_269dp = 2131099933;
    public static final int pixel_270dp = 2131099934;
    public static final int pixel_271dp = 2131099935;
    public static final int pixel_272dp = 2131099936;
    public static final int pixel_273dp = 2131099937;
    public static final int pixel_274dp = 2131099938;
    public static final int pixel_275dp = 2131099939;
    public static final int pixel_276dp = 2131099940;
    public static final int pixel_277dp = 2131099941;
    public static final int pixel_278dp = 2131099942;
    public static final int pixel_279dp = 2131099943;
    public static final int pixel_280dp = 2131099944;
    public static final int pixel_281dp = 2131099945;
    public static final int pixel_282dp = 2131099946;
    public static final int pixel_283dp = 2131099947;
    public static final int pixel_284dp = 2131099948;
    public static final int pixel_285dp = 2131099949;
    public static final int pixel_286dp = 2131099950;
    public static final int pixel_287dp = 2131099951;
    public static final int pixel_288dp = 2131099952;
    public static final int pixel_289dp = 2131099953;
    public static final int pixel_290dp = 2131099954;
    public static final int pixel_291dp = 2131099955;
    public static final int pixel_292dp = 2131099956;
    public static final int pixel_293dp = 2131099957;
    public static final int pixel_294dp = 2131099958;
    public static final int pixel_295dp = 2131099959;
    public static final int pixel_296dp = 2131099960;
    public static final int pixel_297dp = 2131099961;
    public static final int pixel_298dp = 2131099962;
    public static final int pixel_299dp = 2131099963;
    public static final int pixel_300dp = 2131099964;
    public static final int pixel_301dp = 2131099965;
    public static final int pixel_302dp = 2131099966;
    public static final int pixel_303dp = 2131099967;
    public static final int pixel_304dp = 2131099968;
    public static final int pixel_305dp = 2131099969;
    public static final int pixel_306dp = 2131099970;
    public static final int pixel_307dp = 2131099971;
    public static final int pixel_308dp = 2131099972;
    public static final int pixel_309dp = 2131099973;
    public static final int pixel_310dp = 2131099974;
    public static final int pixel_311dp = 2131099975;
    public static final int pixel_312dp = 2131099976;
    public static final int pixel_313dp = 2131099977;
    public static final int pixel_314dp = 2131099978;
    public static final int pixel_315dp = 2131099979;
    public static final int pixel_316dp = 2131099980;
    public static final int pixel_317dp = 2131099981;
    public static final int pixel_318dp = 2131099982;
    public static final int pixel_319dp = 2131099983;
    public static final int pixel_320dp = 2131099984;
    public static final int pixel_321dp = 2131099985;
    public static final int pixel_322dp = 2131099986;
    public static final int pixel_323dp = 2131099987;
    public static final int pixel_324dp = 2131099988;
    public static final int pixel_325dp = 2131099989;
    public static final int pixel_326dp = 2131099990;
    public static final int pixel_327dp = 2131099991;
    public static final int pixel_328dp = 2131099992;
    public static final int pixel_329dp = 2131099993;
    public static final int pixel_330dp = 2131099994;
    public static final int pixel_331dp = 2131099995;
    public static final int pixel_332dp = 2131099996;
    public static final int pixel_333dp = 2131099997;
    public static final int pixel_334dp = 2131099998;
    public static final int pixel_335dp = 2131099999;
    public static final int pixel_336dp = 2131100000;
    public static final int pixel_337dp = 2131100001;
    public static final int pixel_338dp = 2131100002;
    public static final int pixel_339dp = 2131100003;
    public static final int pixel_340dp = 2131100004;
    public static final int pixel_341dp = 2131100005;
    public static final int pixel_342dp = 2131100006;
    public static final int pixel_343dp = 2131100007;
    public static final int pixel_344dp = 2131100008;
    public static final int pixel_345dp = 2131100009;
    public static final int pixel_346dp = 2131100010;
    public static final int pixel_347dp = 2131100011;
    public static final int pixel_348dp = 2131100012;
    public static final int pixel_349dp = 2131100013;
    public static final int pixel_350dp = 2131100014;
    public static final int pixel_351dp = 2131100015;
    public static final int pixel_352dp = 2131100016;
    public static final int pixel_353dp = 2131100017;
    public static final int pixel_354dp = 2131100018;
    public static final int pixel_355dp = 2131100019;
    public static final int pixel_356dp = 2131100020;
    public static final int pixel_357dp = 2131100021;
    public static final int pixel_358dp = 2131100022;
    public static final int pixel_359dp = 2131100023;
    public static final int pixel_360dp = 2131100024;
    public static final int pixel_361dp = 2131100025;
    public static final int pixel_362dp = 2131100026;
    public static final int pixel_363dp = 2131100027;
    public static final int pixel_364dp = 2131100028;
    public static final int pixel_365dp = 2131100029;
    public static final int pixel_366dp = 2131100030;
    public static final int pixel_367dp = 2131100031;
    public static final int pixel_368dp = 2131100032;
    public static final int pixel_369dp = 2131100033;
    public static final int pixel_370dp = 2131100034;
    public static final int pixel_371dp = 2131100035;
    public static final int pixel_372dp = 2131100036;
    public static final int pixel_373dp = 2131100037;
    public static final int pixel_374dp = 2131100038;
    public static final int pixel_375dp = 2131100039;
    public static final int pixel_376dp = 2131100040;
    public static final int pixel_377dp = 2131100041;
    public static final int pixel_378dp = 2131100042;
    public static final int pixel_379dp = 2131100043;
    public static final int pixel_380dp = 2131100044;
    public static final int pixel_381dp = 2131100045;
    public static final int pixel_382dp = 2131100046;
    public static final int pixel_383dp = 2131100047;
    public static final int pixel_384dp = 2131100048;
    public static final int pixel_385dp = 2131100049;
    public static final int pixel_386dp = 2131100050;
    public static final int pixel_387dp = 2131100051;
    public static final int pixel_388dp = 2131100052;
    public static final int pixel_389dp = 2131100053;
    public static final int pixel_390dp = 2131100054;
    public static final int pixel_391dp = 2131100055;
    public static final int pixel_392dp = 2131100056;
    public static final int pixel_393dp = 2131100057;
    public static final int pixel_394dp = 2131100058;
    public static final int pixel_395dp = 2131100059;
    public static final int pixel_396dp = 2131100060;
    public static final int pixel_397dp = 2131100061;
    public static final int pixel_398dp = 2131100062;
    public static final int pixel_399dp = 2131100063;
    public static final int pixel_400dp = 2131100064;
    /**
     * The contiguous run from pixel_0dp ends at pixel_400dp (2131100064). pixel_401dp is
     * 2131100117, not 2131100065. That number belongs to pixel_415dp instead. From here on, a
     * name's digits cannot be turned into its identifier by adding a fixed base.
     */
    public static final int pixel_401dp = 2131100117;
    public static final int pixel_402dp = 2131100118;
    public static final int pixel_403dp = 2131100119;
    public static final int pixel_404dp = 2131100120;
    public static final int pixel_405dp = 2131100121;
    public static final int pixel_406dp = 2131100122;
    public static final int pixel_407dp = 2131100123;
    public static final int pixel_408dp = 2131100124;
    public static final int pixel_409dp = 2131100125;
    public static final int pixel_410dp = 2131100126;
    public static final int pixel_411dp = 2131100127;
    public static final int pixel_412dp = 2131100128;
    public static final int pixel_413dp = 2131100129;
    public static final int pixel_414dp = 2131100130;
    /**
     * Here the run that ties name digits to the numbers breaks, so offset arithmetic on names
     * stops working. pixel_415dp is 2131100065, lower than pixel_401dp at 2131100117. The ten or
     * so names with such low numbers are scattered among the 401 to 560 entries. These include
     * 418, 420, 426, 428, 432, 436, 438, 440, 444, 452, 453, 455, 458, 460, 462, 464, 470, 472,
     * 480, 482, 490, 495, 500, 510, 516, 520, 530 and 560. Even among them the order is not kept:
     * pixel_462dp is 2131100084, higher than pixel_480dp at 2131100083. Look each size up by its
     * field name, never by adding to another field.
     */
    public static final int pixel_415dp = 2131100065;
    public static final int pixel_416dp = 2131100131;
    public static final int pixel_417dp = 2131100132;
    public static final int pixel_418dp = 2131100066;
    public static final int pixel_419dp = 2131100133;
    public static final int pixel_420dp = 2131100067;
    public static final int pixel_421dp = 2131100134;
    public static final int pixel_422dp = 2131100135;
    public static final int pixel_423dp = 2131100136;
    public static final int pixel_424dp = 2131100137;
    public static final int pixel_425dp = 2131100138;
    public static final int pixel_426dp = 2131100068;
    public static final int pixel_427dp = 2131100139;
    public static final int pixel_428dp = 2131100069;
    public static final int pixel_429dp = 2131100140;
    public static final int pixel_430dp = 2131100141;
    public static final int pixel_431dp = 2131100142;
    public static final int pixel_432dp = 2131100070;
    public static final int pixel_433dp = 2131100143;
    public static final int pixel_434dp = 2131100144;
    public static final int pixel_435dp = 2131100145;
    public static final int pixel_436dp = 2131100071;
    public static final int pixel_437dp = 2131100146;
    public static final int pixel_438dp = 2131100072;
    public static final int pixel_439dp = 2131100147;
    public static final int pixel_440dp = 2131100073;
    public static final int pixel_441dp = 2131100148;
    public static final int pixel_442dp = 2131100149;
    public static final int pixel_443dp = 2131100150;
    public static final int pixel_444dp = 2131100074;
    public static final int pixel_445dp = 2131100151;
    public static final int pixel_446dp = 2131100152;
    public static final int pixel_447dp = 2131100153;
    public static final int pixel_448dp = 2131100154;
    public static final int pixel_449dp = 2131100155;
    public static final int pixel_450dp = 2131100156;
    public static final int pixel_451dp = 2131100157;
    public static final int pixel_452dp = 2131100075;
    public static final int pixel_453dp = 2131100076;
    public static final int pixel_454dp = 2131100158;
    public static final int pixel_455dp = 2131100077;
    public static final int pixel_456dp = 2131100159;
    public static final int pixel_457dp = 2131100160;
    public static final int pixel_458dp = 2131100078;
    public static final int pixel_459dp = 2131100161;
    public static final int pixel_460dp = 2131100079;
    public static final int pixel_461dp = 2131100162;
    public static final int pixel_462dp = 2131100084;
    public static final int pixel_463dp = 2131100163;
    public static final int pixel_464dp = 2131100080;
    public static final int pixel_465dp = 2131100164;
    public static final int pixel_466dp = 2131100165;
    public static final int pixel_467dp = 2131100166;
    public static final int pixel_468dp = 2131100167;
    public static final int pixel_469dp = 2131100168;
    public static final int pixel_470dp = 2131100081;
    public static final int pixel_471dp = 2131100169;
    public static final int pixel_472dp = 2131100082;
    public static final int pixel_473dp = 2131100170;
    public static final int pixel_474dp = 2131100171;
    public static final int pixel_475dp = 2131100172;
    public static final int pixel_476dp = 2131100173;
    public static final int pixel_477dp = 2131100174;
    public static final int pixel_478dp = 2131100175;
    public static final int pixel_479dp = 2131100176;
    public static final int pixel_480dp = 2131100083;
    public static final int pixel_481dp = 2131100177;
    public static final int pixel_482dp = 2131100085;
    public static final int pixel_483dp = 2131100178;
    public static final int pixel_484dp = 2131100179;
    public static final int pixel_485dp = 2131100180;
    public static final int pixel_486dp = 2131100181;
    public static final int pixel_487dp = 2131100182;
    public static final int pixel_488dp = 2131100183;
    public static final int pixel_489dp = 2131100184;
    public static final int pixel_490dp = 2131100086;
    public static final int pixel_491dp = 2131100185;
    public static final int pixel_492dp = 2131100186;
    public static final int pixel_493dp = 2131100187;
    public static final int pixel_494dp = 2131100188;
    public static final int pixel_495dp = 2131100087;
    public static final int pixel_496dp = 2131100189;
    public static final int pixel_497dp = 2131100190;
    public static final int pixel_498dp = 2131100191;
    public static final int pixel_499dp = 2131100192;
    public static final int pixel_500dp = 2131100088;
    public static final int pixel_501dp = 2131100193;
    public static final int pixel_502dp = 2131100194;
    public static final int pixel_503dp = 2131100195;
    public static final int pixel_504dp = 2131100196;
    public static final int pixel_505dp = 2131100197;
    public static final int pixel_506dp = 2131100198;
    public static final int pixel_507dp = 2131100199;
    public static final int pixel_508dp = 2131100200;
    public static final int pixel_509dp = 2131100201;
    public static final int pixel_510dp = 2131100089;
    public static final int pixel_511dp = 2131100202;
    public static final int pixel_512dp = 2131100203;
    public static final int pixel_513dp = 2131100204;
    public static final int pixel_514dp = 2131100205;
    public static final int pixel_515dp = 2131100206;
    public static final int pixel_516dp = 2131100090;
    public static final int pixel_517dp = 2131100207;
    public static final int pixel_518dp = 2131100208;
    public static final int pixel_519dp = 2131100209;
    public static final int pixel_520dp = 2131100091;
    public static final int pixel_521dp = 2131100210;
    public static final int pixel_522dp = 2131100211;
    public static final int pixel_523dp = 2131100212;
    public static final int pixel_524dp = 2131100213;
    public static final int pixel_525dp = 2131100214;
    public static final int pixel_526dp = 2131100215;
    public static final int pixel_527dp = 2131100216;
    public static final int pixel_528dp = 2131100217;
    public static final int pixel_529dp = 2131100218;
    public static final int pixel_530dp = 2131100092;
    public static final int pixel_531dp = 2131100219;
    public static final int pixel_532dp = 2131100220;
    public static final int pixel_533dp = 2131100221;
    public static final int pixel_534dp = 2131100222;
    public static final int pixel_535dp = 2131100223;
    public static final int pixel_536dp = 2131100224;
    public static final int pixel_537dp = 2131100225;
    public static final int pixel_538dp = 2131100226;
    public static final int pixel_539dp = 2131100227;
    public static final int pixel_540dp = 2131100228;
    public static final int pixel_541dp = 2131100229;
    public static final int pixel_542dp = 2131100230;
    public static final int pixel_543dp = 2131100231;
    public static final int pixel_544dp = 2131100232;
    public static final int pixel_545dp = 2131100233;
    public static final int pixel_546dp = 2131100234;
    public static final int pixel_547dp = 2131100235;
    public static final int pixel_548dp = 2131100236;
    public static final int pixel_549dp = 2131100237;
    public static final int pixel_550dp = 2131100238;
    public static final int pixel_551dp = 2131100239;
    public static final int pixel_552dp = 2131100240;
    public static final int pixel_553dp = 2131100241;
    public static final int pixel_554dp = 2131100242;
    public static final int pixel_555dp = 2131100243;
    public static final int pixel_556dp = 2131100244;
    public static final int pixel_557dp = 2131100245;
    public static final int pixel_558dp = 2131100246;
    public static final int pixel_559dp = 2131100247;
    public static final int pixel_560dp = 2131100093;
    public static final int pixel_561dp = 2131100248;
    public static final int pixel_562dp = 2131100249;
    public static final int pixel_563dp = 2131100250;
    public static final int pixel_564dp = 2131100251;
    public static final int pixel_565dp = 2131100252;
    public static final int pixel_566dp = 2131100253;
    public static final int pixel_567dp = 2131100254;
    public static final int pixel_568dp = 2131100255;
    public static final int pixel_569dp = 2131100256;
    public static final int pixel_570dp = 2131100257;
    public static final int pixel_571dp = 2131100258;
    public static final int pixel_572dp = 2131100259;
    public static final int pixel_573dp = 2131100260;
    public static final int pixel_574dp = 2131100261;
    public static final int pixel_575dp = 2131100262;
    public static final int pixel_576dp = 2131100263;
    public static final int pixel_577dp = 2131100264;
    public static final int pixel_578dp = 2131100265;
    public static final int pixel_579dp = 2131100266;
    public static final int pixel_580dp = 2131100267;
    public static final int pixel_581dp = 2131100268;
    public static final int pixel_582dp = 2131100269;
    public static final int pixel_583dp = 2131100270;
    public static final int pixel_584dp = 2131100271;
    public static final int pixel_585dp = 2131100272;
    public static final int pixel_586dp = 2131100273;
    public static final int pixel_587dp = 2131100274;
    public static final int pixel_588dp = 2131100275;
    public static final int pixel_589dp = 2131100276;
    public static final int pixel_590dp = 2131100277;
    public static final int pixel_591dp = 2131100278;
    public static final int pixel_592dp = 2131100279;
    public static final int pixel_593dp = 2131100280;
    public static final int pixel_594dp = 2131100281;
    public static final int pixel_595dp = 2131100282;
    public static final int pixel_596dp = 2131100283;
    public static final int pixel_597dp = 2131100284;
    public static final int pixel_598dp = 2131100285;
    public static final int pixel_599dp = 2131100286;
    /**
     * From pixel_561dp on, the fields again rise by one per name step, but from a new base.
     * pixel_600dp is 2131100287, not 2131099664 + 600 = 2131100264. The gap comes from the numbers
     * used by the pixel_neg_ fields and by the names out of order between 401 and 560. The run
     * holds up to pixel_999dp at 2131100686, one below pixel_0sp.
     */
    public static final int pixel_600dp = 2131100287;
    public static final int pixel_601dp = 2131100288;
    public static final int pixel_602dp = 2131100289;
    public static final int pixel_603dp = 2131100290;
    public static final int pixel_604dp = 2131100291;
    public static final int pixel_605dp = 2131100292;
    public static final int pixel_606dp = 2131100293;
    public static final int pixel_607dp = 2131100294;
    public static final int pixel_608dp = 2131100295;
    public static final int pixel_609dp = 2131100296;
    public static final int pixel_610dp = 2131100297;
    public static final int pixel_611dp = 2131100298;
    public static final int pixel_612dp = 2131100299;
    public static final int pixel_613dp = 2131100300;
    public static final int pixel_614dp = 2131100301;
    public static final int pixel_615dp = 2131100302;
    public static final int pixel_616dp = 2131100303;
    public static final int pixel_617dp = 2131100304;
    public static final int pixel_618dp = 2131100305;
    public static final int pixel_619dp = 2131100306;
    public static final int pixel_620dp = 2131100307;
    public static final int pixel_621dp = 2131100308;
    public static final int pixel_622dp = 2131100309;
    public static final int pixel_623dp = 2131100310;
    public static final int pixel_624dp = 2131100311;
    public static final int pixel_625dp = 2131100312;
    public static final int pixel_626dp = 2131100313;
    public static final int pixel_627dp = 2131100314;
    public static final int pixel_628dp = 2131100315;
    public static final int pixel_629dp = 2131100316;
    public static final int pixel_630dp = 2131100317;
    public static final int pixel_631dp = 2131100318;
    public static final int pixel_632dp = 2131100319;
    public static final int pixel_633dp = 2131100320;
    public static final int pixel_634dp = 2131100321;
    public static final int pixel_635dp = 2131100322;
    public static final int pixel_636dp = 2131100323;
    public static final int pixel_637dp = 2131100324;
    public static final int pixel_638dp = 2131100325;
    public static final int pixel_639dp = 2131100326;
    public static final int pixel_640dp = 2131100327;
    public static final int pixel_641dp = 2131100328;
    public static final int pixel_642dp = 2131100329;
    public static final int pixel_643dp = 2131100330;
    public static final int pixel_644dp = 2131100331;
    public static final int pixel_645dp = 2131100332;
    public static final int pixel_646dp = 2131100333;
    public static final int pixel_647dp = 2131100334;
    public static final int pixel_648dp = 2131100335;
    public static final int pixel_649dp = 2131100336;
    public static final int pixel_650dp = 2131100337;
    public static final int pixel_651dp = 2131100338;
    public static final int pixel_652dp = 2131100339;
    public static final int pixel_653dp = 2131100340;
    public static final int pixel_654dp = 2131100341;
    public static final int pixel_655dp = 2131100342;
    public static final int pixel_656dp = 2131100343;
    public static final int pixel_657dp = 2131100344;
    public static final int pixel_658dp = 2131100345;
    public static final int pixel_659dp = 2131100346;
    public static final int pixel_660dp = 2131100347;
    public static final int pixel_661dp = 2131100348;
    public static final int pixel_662dp = 2131100349;
    public static final int pixel_663dp = 2131100350;
    public static final int pixel_664dp = 2131100351;
    public static final int pixel_665dp = 2131100352;
    public static final int pixel_666dp = 2131100353;
    public static final int pixel_667dp = 2131100354;
    public static final int pixel_668dp = 2131100355;
    public static final int pixel_669dp = 2131100356;
    public static final int pixel_670dp = 2131100357;
    public static final int pixel_671dp = 2131100358;
    public static final int pixel_672dp = 2131100359;
    public static final int pixel_673dp = 2131100360;
    public static final int pixel_674dp = 2131100361;
    public static final int pixel_675dp = 2131100362;
    public static final int pixel_676dp = 2131100363;
    public static final int pixel_677dp = 2131100364;
    public static final int pixel_678dp = 2131100365;
    public static final int pixel_679dp = 2131100366;
    public static final int pixel_680dp = 2131100367;
    public static final int pixel_681dp = 2131100368;
    public static final int pixel_682dp = 2131100369;
    public static final int pixel_683dp = 2131100370;
    public static final int pixel_684dp = 2131100371;
    public static final int pixel_685dp = 2131100372;
    public static final int pixel_686dp = 2131100373;
    public static final int pixel_687dp = 2131100374;
    public static final int pixel_688dp = 2131100375;
    public static final int pixel_689dp = 2131100376;
    public static final int pixel_690dp = 2131100377;
    public static final int pixel_691dp = 2131100378;
    public static final int pixel_692dp = 2131100379;
    public static final int pixel_693dp = 2131100380;
    public static final int pixel_694dp = 2131100381;
    public static final int pixel_695dp = 2131100382;
    public static final int pixel_696dp = 2131100383;
    public static final int pixel_697dp = 2131100384;
    public static final int pixel_698dp = 2131100385;
    public static final int pixel_699dp = 2131100386;
    public static final int pixel_700dp = 2131100387;
    public static final int pixel_701dp = 2131100388;
    public static final int pixel_702dp = 2131100389;
    public static final int pixel_703dp = 2131100390;
    public static final int pixel_704dp = 2131100391;
    public static final int pixel_705dp = 2131100392;
    public static final int pixel_706dp = 2131100393;
    public static final int pixel_707dp = 2131100394;
    public static final int pixel_708dp = 2131100395;
    public static final int pixel_709dp = 2131100396;
    public static final int pixel_710dp = 2131100397;
    public static final int pixel_711dp = 2131100398;
    public static final int pixel_712dp = 2131100399;
    public static final int pixel_713dp = 2131100400;
    public static final int pixel_714dp = 2131100401;
    public static final int pixel_715dp = 2131100402;
    public static final int pixel_716dp = 2131100403;
    public static final int pixel_717dp = 2131100404;
    public static final int pixel_718dp = 2131100405;
    public static final int pixel_719dp = 2131100406;
    public static final int pixel_720dp = 2131100407;
    public static final int pixel_721dp = 2131100408;
    public static final int pixel_722dp = 2131100409;
    public static final int pixel_723dp = 2131100410;
    public static final int pixel_724dp = 2131100411;
    public static final int pixel_725dp = 2131100412;
    public static final int pixel_726dp = 2131100413;
    public static final int pixel_727dp = 2131100414;
    public static final int pixel_728dp = 2131100415;
    public static final int pixel_729dp = 2131100416;
    public static final int pixel_730dp = 2131100417;
    public static final int pixel_731dp = 2131100418;
    public static final int pixel_732dp = 2131100419;
    public static final int pixel_733dp = 2131100420;
    public static final int pixel_734dp = 2131100421;
    public static final int pixel_735dp = 2131100422;
    public static final int pixel_736dp = 2131100423;
    public static final int pixel_737dp = 2131100424;
    public static final int pixel_738dp = 2131100425;
    public static final int pixel_739dp = 2131100426;
    public static final int pixel_740dp = 2131100427;
    public static final int pixel_741dp = 2131100428;
    public static final int pixel_742dp = 2131100429;
    public static final int pixel_743dp = 2131100430;
    public static final int pixel_744dp = 2131100431;
    public static final int pixel_745dp = 2131100432;
    public static final int pixel_746dp = 2131100433;
    public static final int pixel_747dp = 2131100434;
    public static final int pixel_748dp = 2131100435;
    public static final int pixel_749dp = 2131100436;
    public static final int pixel_750dp = 2131100437;
    public static final int pixel_751dp = 2131100438;
    public static final int pixel_752dp = 2131100439;
    public static final int pixel_753dp = 2131100440;
    public static final int pixel_754dp = 2131100441;
    public static final int pixel_755dp = 2131100442;
    public static final int pixel_756dp = 2131100443;
    public static final int pixel_757dp = 2131100444;
    public static final int pixel_758dp = 2131100445;
    public static final int pixel_759dp = 2131100446;
    public static final int pixel_760dp = 2131100447;
    public static final int pixel_761dp = 2131100448;
    public static final int pixel_762dp = 2131100449;
    public static final int pixel_763dp = 2131100450;
    public static final int pixel_764dp = 2131100451;
    public static final int pixel_765dp = 2131100452;
    public static final int pixel_766dp = 2131100453;
    public static final int pixel_767dp = 2131100454;
    public static final int pixel_768dp = 2131100455;
    public static final int pixel_769dp = 2131100456;
    public static final int pixel_770dp = 2131100457;
    public static final int pixel_771dp = 2131100458;
    public static final int pixel_772dp = 2131100459;
    public static final int pixel_773dp = 2131100460;
    public static final int pixel_774dp = 2131100461;
    public static final int pixel_775dp = 2131100462;
    public static final int pixel_776dp = 2131100463;
    public static final int pixel_777dp = 2131100464;
    public static final int pixel_778dp = 2131100465;
    public static final int pixel_779dp = 2131100466;
    public static final int pixel_780dp = 2131100467;
    public static final int pixel_781dp = 2131100468;
    public static final int pixel_782dp = 2131100469;
    public static final int pixel_783dp = 2131100470;
    public static final int pixel_784dp = 2131100471;
    public static final int pixel_785dp = 2131100472;
    public static final int pixel_786dp = 2131100473;
    public static final int pixel_787dp = 2131100474;
    public static final int pixel_788dp = 2131100475;
    public static final int pixel_789dp = 2131100476;
    public static final int pixel_790dp = 2131100477;
    public static final int pixel_791dp = 2131100478;
    public static final int pixel_792dp = 2131100479;
    public static final int pixel_793dp = 2131100480;
    public static final int pixel_794dp = 2131100481;
    public static final int pixel_795dp = 2131100482;
    public static final int pixel_796dp = 2131100483;
    public static final int pixel_797dp = 2131100484;
    public static final int pixel_798dp = 2131100485;
    public static final int pixel_799dp = 2131100486;
    public static final int pixel_800dp = 2131100487;
    public static final int pixel_801dp = 2131100488;
    public static final int pixel_802dp = 2131100489;
    public static final int pixel_803dp = 2131100490;
    public static final int pixel_804dp = 2131100491;
    public static final int pixel_805dp = 2131100492;
    public static final int pixel_806dp = 2131100493;
    public static final int pixel_807dp = 2131100494;
    public static final int pixel_808dp = 2131100495;
    public static final int pixel_809dp = 2131100496;
    public static final int pixel_810dp = 2131100497;
    public static final int pixel_811dp = 2131100498;
    public static final int pixel_812dp = 2131100499;
    public static final int pixel_813dp = 2131100500;
    public static final int pixel_814dp = 2131100501;
    public static final int pixel_815dp = 2131100502;
    public static final int pixel_816dp = 2131100503;
    public static final int pixel_817dp = 2131100504;
    public static final int pixel_818dp = 2131100505;
    public static final int pixel_819dp = 2131100506;
    public static final int pixel_820dp = 2131100507;
    public static final int pixel_821dp = 2131100508;
    public static final int pixel_822dp = 2131100509;
    public static final int pixel_823dp = 2131100510;
    public static final int pixel_824dp = 2131100511;
    public static final int pixel_825dp = 2131100512;
    public static final int pixel_826dp = 2131100513;
    public static final int pixel_827dp = 2131100514;
    public static final int pixel_828dp = 2131100515;
    public static final int pixel_829dp = 2131100516;
    public static final int pixel_830dp = 2131100517;
    public static final int pixel_831dp = 2131100518;
    public static final int pixel_832dp = 2131100519;
    public static final int pixel_833dp = 2131100520;
    public static final int pixel_834dp = 2131100521;
    public static final int pixel_835dp = 2131100522;
    public static final int pixel_836dp = 2131100523;
    public static final int pixel_837dp = 2131100524;
    public static final int pixel_838dp = 2131100525;
    public static final int pixel_839dp = 2131100526;
    public static final int pixel_840dp = 2131100527;
    public static final int pixel_841dp = 2131100528;
    public static final int pixel_842dp = 2131100529;
    public static final int pixel_843dp = 2131100530;
    public static final int pixel_844dp = 2131100531;
    public static final int pixel_845dp = 2131100532;
    public static final int pixel_846dp = 2131100533;
    public static final int pixel_847dp = 2131100534;
    public static final int pixel_848dp = 2131100535;
    public static final int pixel_849dp = 2131100536;
    public static final int pixel_850dp = 2131100537;
    public static final int pixel_851dp = 2131100538;
    public static final int pixel_852dp = 2131100539;
    public static final int pixel_853dp = 2131100540;
    public static final int pixel_854dp = 2131100541;
    public static final int pixel_855dp = 2131100542;
    public static final int pixel_856dp = 2131100543;
    public static final int pixel_857dp = 2131100544;
    public static final int pixel_858dp = 2131100545;
    public static final int pixel_859dp = 2131100546;
    public static final int pixel_860dp = 2131100547;
    public static final int pixel_861dp = 2131100548;
    public static final int pixel_862dp = 2131100549;
    public static final int pixel_863dp = 2131100550;
    public static final int pixel_864dp = 2131100551;
    public static final int pixel_865dp = 2131100552;
    public static final int pixel_866dp = 2131100553;
    public static final int pixel_867dp = 2131100554;
    public static final int pixel_868dp = 2131100555;
    public static final int pixel_869dp = 2131100556;
    public static final int pixel_870dp = 2131100557;
    public static final int pixel_871dp = 2131100558;
    public static final int pixel_872dp = 2131100559;
    public static final int pixel_873dp = 2131100560;
    public static final int pixel_874dp = 2131100561;
    public static final int pixel_875dp = 2131100562;
    public static final int pixel_876dp = 2131100563;
    public static final int pixel_877dp = 2131100564;
    public static final int pixel_878dp = 2131100565;
    public static final int pixel_879dp = 2131100566;
    public static final int pixel_880dp = 2131100567;
    public static final int pixel_881dp = 2131100568;
    public static final int pixel_882dp = 2131100569;
    public static final int pixel_883dp = 2131100570;
    public static final int pixel_884dp = 2131100571;
    public static final int pixel_885dp = 2131100572;
    public static final int pixel_886dp = 2131100573;
    public static final int pixel_887dp = 2131100574;
    public static final int pixel_888dp = 2131100575;
    public static final int pixel_889dp = 2131100576;
    public static final int pixel_890dp = 2131100577;
    public static final int pixel_891dp = 2131100578;
    public static final int pixel_892dp = 2131100579;
    public static final int pixel_893dp = 2131100580;
    public static final int pixel_894dp = 2131100581;
    public static final int pixel_895dp = 2131100582;
    public static final int pixel_896dp = 2131100583;
    public static final int pixel_897dp = 2131100584;
    public static final int pixel_898dp = 2131100585;
    public static final int pixel_899dp = 2131100586;
    public static final int pixel_900dp = 2131100587;
    public static final int pixel_901dp = 2131100588;
    public static final int pixel_902dp = 2131100589;
    public static final int pixel_903dp = 2131100590;
    public static final int pixel_904dp = 2131100591;
    public static final int pixel_905dp = 2131100592;
    public static final int pixel_906dp = 2131100593;
    public static final int pixel_907dp = 2131100594;
    public static final int pixel_908dp = 2131100595;
    public static final int pixel_909dp = 2131100596;
    public static final int pixel_910dp = 2131100597;
    public static final int pixel_911dp = 2131100598;
    public static final int pixel_912dp = 2131100599;
    public static final int pixel_913dp = 2131100600;
    public static final int pixel_914dp = 2131100601;
    public static final int pixel_915dp = 2131100602;
    public static final int pixel_916dp = 2131100603;
    public static final int pixel_917dp = 2131100604;
    public static final int pixel_918dp = 2131100605;
    public static final int pixel_919dp = 2131100606;
    public static final int pixel_920dp = 2131100607;
    public static final int pixel_921dp = 2131100608;
    public static final int pixel_922dp = 2131100609;
    public static final int pixel_923dp = 2131100610;
    public static final int pixel_924dp = 2131100611;
    public static final int pixel_925dp = 2131100612;
    public static final int pixel_926dp = 2131100613;
    public static final int pixel_927dp = 2131100614;
    public static final int pixel_928dp = 2131100615;
    public static final int pixel_929dp = 2131100616;
    public static final int pixel_930dp = 2131100617;
    public static final int pixel_931dp = 2131100618;
    public static final int pixel_932dp = 2131100619;
    public static final int pixel_933dp = 2131100620;
    public static final int pixel_934dp = 2131100621;
    public static final int pixel_935dp = 2131100622;
    public static final int pixel_936dp = 2131100623;
    public static final int pixel_937dp = 2131100624;
    public static final int pixel_938dp = 2131100625;
    public static final int pixel_939dp = 2131100626;
    public static final int pixel_940dp = 2131100627;
    public static final int pixel_941dp = 2131100628;
    public static final int pixel_942dp = 2131100629;
    public static final int pixel_943dp = 2131100630;
    public static final int pixel_944dp = 2131100631;
    public static final int pixel_945dp = 2131100632;
    public static final int pixel_946dp = 2131100633;
    public static final int pixel_947dp = 2131100634;
    public static final int pixel_948dp = 2131100635;
    public static final int pixel_949dp = 2131100636;
    public static final int pixel_950dp = 2131100637;
    public static final int pixel_951dp = 2131100638;
    public static final int pixel_952dp = 2131100639;
    public static final int pixel_953dp = 2131100640;
    public static final int pixel_954dp = 2131100641;
    public static final int pixel_955dp = 2131100642;
    public static final int pixel_956dp = 2131100643;
    public static final int pixel_957dp = 2131100644;
    public static final int pixel_958dp = 2131100645;
    public static final int pixel_959dp = 2131100646;
    public static final int pixel_960dp = 2131100647;
    public static final int pixel_961dp = 2131100648;
    public static final int pixel_962dp = 2131100649;
    public static final int pixel_963dp = 2131100650;
    public static final int pixel_964dp = 2131100651;
    public static final int pixel_965dp = 2131100652;
    public static final int pixel_966dp = 2131100653;
    public static final int pixel_967dp = 2131100654;
    public static final int pixel_968dp = 2131100655;
    public static final int pixel_969dp = 2131100656;
    public static final int pixel_970dp = 2131100657;
    public static final int pixel_971dp = 2131100658;
    public static final int pixel_972dp = 2131100659;
    public static final int pixel_973dp = 2131100660;
    public static final int pixel_974dp = 2131100661;
    public static final int pixel_975dp = 2131100662;
    public static final int pixel_976dp = 2131100663;
    public static final int pixel_977dp = 2131100664;
    public static final int pixel_978dp = 2131100665;
    public static final int pixel_979dp = 2131100666;
    public static final int pixel_980dp = 2131100667;
    public static final int pixel_981dp = 2131100668;
    public static final int pixel_982dp = 2131100669;
    public static final int pixel_983dp = 2131100670;
    public static final int pixel_984dp = 2131100671;
    public static final int pixel_985dp = 2131100672;
    public static final int pixel_986dp = 2131100673;
    public static final int pixel_987dp = 2131100674;
    public static final int pixel_988dp = 2131100675;
    public static final int pixel_989dp = 2131100676;
    public static final int pixel_990dp = 2131100677;
    public static final int pixel_991dp = 2131100678;
    public static final int pixel_992dp = 2131100679;
    public static final int pixel_993dp = 2131100680;
    public static final int pixel_994dp = 2131100681;
    public static final int pixel_995dp = 2131100682;
    public static final int pixel_996dp = 2131100683;
    public static final int pixel_997dp = 2131100684;
    public static final int pixel_998dp = 2131100685;
    public static final int pixel_999dp = 2131100686;
}

/**
 * Drawable IDs, type byte 0x02. The entries here are numbered without gaps, from background (0x00)
 * to white_box (0x59), but not in name order. For example, banner_title 0x7f020009 is type 2, entry 9.
 */
public static final class drawable {
/**
 * The same name, background, also appears as attr 0x7f010012 and id 0x7f09003d. Because the type
 * byte differs, these three constants never collide and cannot be swapped for one another.
 */
public static final int background=0x7f020000;
public static final int background_blurred_gym=0x7f020001;
public static final int background_blurred_japan=0x7f020002;
public static final int background_blurred_moon=0x7f020003;
public static final int background_blurred_warehouse=0x7f020004;
public static final int background_gym=0x7f020005;
public static final int background_japan=0x7f020006;
public static final int background_moon=0x7f020007;
public static final int background_warehouse=0x7f020008;
public static final int banner_title=0x7f020009;
public static final int banner_title_short=0x7f02000a;
public static final int ic_speech_bubble=0x7f02000b;
public static final int blood_particle=0x7f02000c;
public static final int button_menu=0x7f02000d;
public static final int button_menu_down=0x7f02000e;
public static final int button_menu_down_green=0x7f02000f;
public static final int button_menu_green=0x7f020010;
public static final int button_menu_up=0x7f020011;
public static final int button_menu_up_green=0x7f020012;
public static final int charselect_fighter_bottomshadow=0x7f020013;
public static final int charselect_fighter_container=0x7f020014;
public static final int charselect_fighter_overlay=0x7f020015;
public static final int fighter_background=0x7f020016;
public static final int fighter_background_unselected=0x7f020017;
public static final int charselect_glow_back=0x7f020018;
public static final int charselect_glow_front=0x7f020019;
public static final int charselect_scroll_bar=0x7f02001a;
public static final int charselect_scroll_handle=0x7f02001b;
public static final int close_btn_norm=0x7f02001c;
/**
 * The common_signin_btn_* drawables are state variants (normal, focus, pressed, disabled, each in
 * a dark and a light form). Callers pick one by this ID, so renaming one entry would leave its
 * other states in place.
 */
public static final int common_signin_btn_icon_dark=0x7f02001d;
public static final int common_signin_btn_icon_disabled_dark=0x7f02001e;
public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02001f;
public static final int common_signin_btn_icon_disabled_focus_light=0x7f020020;
public static final int common_signin_btn_icon_disabled_light=0x7f020021;
public static final int common_signin_btn_icon_focus_dark=0x7f020022;
public static final int common_signin_btn_icon_focus_light=0x7f020023;
public static final int common_signin_btn_icon_light=0x7f020024;
public static final int common_signin_btn_icon_normal_dark=0x7f020025;
public static final int common_signin_btn_icon_normal_light=0x7f020026;
public static final int common_signin_btn_icon_pressed_dark=0x7f020027;
public static final int common_signin_btn_icon_pressed_light=0x7f020028;
public static final int common_signin_btn_text_dark=0x7f020029;
public static final int common_signin_btn_text_disabled_dark=0x7f02002a;
public static final int common_signin_btn_text_disabled_focus_dark=0x7f02002b;
public static final int common_signin_btn_text_disabled_focus_light=0x7f02002c;
public static final int common_signin_btn_text_disabled_light=0x7f02002d;
public static final int common_signin_btn_text_focus_dark=0x7f02002e;
public static final int common_signin_btn_text_focus_light=0x7f02002f;
public static final int common_signin_btn_text_light=0x7f020030;
public static final int common_signin_btn_text_normal_dark=0x7f020031;
public static final int common_signin_btn_text_normal_light=0x7f020032;
public static final int common_signin_btn_text_pressed_dark=0x7f020033;
public static final int common_signin_btn_text_pressed_light=0x7f020034;
public static final int dialog_lost=0x7f020035;
public static final int dialog_won=0x7f020036;
public static final int row_background_contrast=0x7f020037;
public static final int health_background=0x7f020038;
public static final int health_bar_container=0x7f020039;
public static final int health_fill=0x7f02003a;
public static final int health_ko=0x7f02003b;
public static final int np_battle_hit_001=0x7f02003c;
/**
 * ic_launcher and icon are separate entries, 0x3d and 0x42. Code that refers to one does not get
 * the other.
 */
public static final int ic_launcher=0x7f02003d;
public static final int ic_plusone_medium_off_client=0x7f02003e;
public static final int ic_plusone_small_off_client=0x7f02003f;
public static final int ic_plusone_standard_off_client=0x7f020040;
public static final int ic_plusone_tall_off_client=0x7f020041;
public static final int icon=0x7f020042;
public static final int icon_music=0x7f020043;
public static final int icon_music_x=0x7f020044;
public static final int leaderboard_player_rank=0x7f020045;
public static final int leaderboards_bg=0x7f020046;
public static final int leaderboards_header=0x7f020047;
public static final int leaderboards_scroll_bg=0x7f020048;
public static final int random_portrait=0x7f020049;
public static final int progress_health=0x7f02004a;
public static final int progress_stamina=0x7f02004b;
public static final int question_mark=0x7f02004c;
public static final int round_counter=0x7f02004d;
public static final int round_counter_container=0x7f02004e;
public static final int score_info_container=0x7f02004f;
public static final int song_0063=0x7f020050;
public static final int splash=0x7f020051;
public static final int stick_base=0x7f020052;
public static final int stick_flail=0x7f020053;
public static final int stick_flop=0x7f020054;
public static final int tut_arrow_lrg=0x7f020055;
public static final int tut_bub_fixed=0x7f020056;
public static final int tut_bub_lrg=0x7f020057;
public static final int tutorial_mascot=0x7f020058;
public static final int white_box=0x7f020059;
}

/**
 * View and enum-value IDs, type byte 0x09, used with findViewById and layout references. Many
 * entries are declared out of numeric order, but only the values matter.
 */
public static final class id {
/**
 * none through hybrid (entries 0 to 4) and miter, bevel, round (entries 5 to 7) take the low
 * indexes. These look like enum values for mapType and strokeJoinStyle rather than views.
 */
public static final int none=0x7f090000;
public static final int normal=0x7f090001;
public static final int satellite=0x7f090002;
public static final int terrain=0x7f090003;
public static final int hybrid=0x7f090004;
public static final int round=0x7f090007;
public static final int miter=0x7f090005;
public static final int bevel=0x7f090006;
public static final int opponent_name=0x7f090014;
public static final int music_button=0x7f090009;
public static final int music_button_note=0x7f09000a;
public static final int music_button_x=0x7f09000b;
public static final int multiplayer_button=0x7f09000c;
public static final int arrow_online=0x7f09000d;
/**
 * arrow is entry 0x65, far from arrow_online at 0x0d. Neighbouring names do not mean
 * neighbouring IDs, so never derive one ID from another by arithmetic.
 */
public static final int arrow=0x7f090065;
public static final int title=0x7f090010;
public static final int lbl_locked=0x7f090012;
public static final int portrait_b=0x7f090011;
public static final int question_mark=0x7f090016;
public static final int fighters=0x7f09001e;
public static final int fight_hud=0x7f09001f;
public static final int top_text_container=0x7f09002b;
public static final int knockout=0x7f09002c;
public static final int result=0x7f090028;
public static final int jp_talveren_score_listview=0x7f090044;
public static final int rank_container=0x7f09005b;
public static final int jp_talveren_score_background=0x7f09005a;
public static final int splash_progressbar=0x7f090045;
public static final int vs_friend_button=0x7f090046;
public static final int share_button=0x7f090047;
public static final int leader_board_button=0x7f09004a;
public static final int records_button=0x7f09004b;
public static final int select_character_button=0x7f090049;
public static final int options_button=0x7f09004c;
public static final int dualjoystickview=0x7f09004d;
public static final int jp_talveren_close_btn=0x7f090050;
public static final int jp_talveren_leaderboards_header=0x7f09004e;
public static final int jp_talveren_leaderboard_title=0x7f09004f;
public static final int jp_talveren_leaderboard_list=0x7f090052;
public static final int jp_talveren_leaderboard_name=0x7f090055;
public static final int jp_talveren_leaderboard_dialog_bg=0x7f090036;
public static final int pager_title_strip=0x7f09003a;
public static final int new_player_rank_title_instructions=0x7f09003b;
public static final int waiting=0x7f090035;
public static final int jp_talveren_scores_pager=0x7f090039;
public static final int dialog_title_green=0x7f09003f;
public static final int dialog_title_red=0x7f09003e;
public static final int records_table=0x7f09003c;
/**
 * nameDoneButton (0x66) and progressBar1 (0x67) hold the highest entries in this table.
 */
public static final int nameDoneButton=0x7f090066;
public static final int progressBar1=0x7f090067;
public static final int playerNameTextView=0x7f09005d;
public static final int value=0x7f09005e;
public static final int headerText=0x7f09005f;
public static final int tapToContinue=0x7f090063;
public static final int player1ComboTextView=0x7f090023;
public static final int player1StaminaBar=0x7f090021;
public static final int player1HealthBar=0x7f090020;
public static final int player1_win1_container=0x7f09002d;
public static final int player1_round_win_2=0x7f090030;
public static final int player1_round_win_1=0x7f09002e;
public static final int player1_win2_container=0x7f09002f;
public static final int player1_name=0x7f090022;
public static final int player2_win2_container=0x7f090033;
public static final int player2_round_win_2=0x7f090034;
public static final int player2_round_win_1=0x7f090032;
public static final int player2_win1_container=0x7f090031;
public static final int player2ComboTextView=0x7f090027;
public static final int player2StaminaBar=0x7f090025;
public static final int player2HealthBar=0x7f090024;
public static final int name=0x7f090064;
public static final int top_text_view=0x7f09002a;
public static final int exit_dialog_button_yes=0x7f090043;
public static final int exit_dialog_confirmation_button_yes=0x7f090042;
public static final int fighter_select_buttons=0x7f090019;
public static final int fighter_select_fight_button=0x7f09001b;
public static final int timer=0x7f09001d;
public static final int lbl_purchaseFigher=0x7f090013;

public static final int retro_checkbox=0x7f090018;
public static final int fighter_select_name=0x7f090017;
public static final int retro_checkbox_text=0x7f09001a;
public static final int fighter_select_practice_button=0x7f09001c;
public static final int jp_talveren_description_text=0x7f090054;
public static final int mascot_bubble=0x7f090060;
public static final int background=0x7f09003d;
public static final int body=0x7f090040;
public static final int consume_button=0x7f09000e;
public static final int exit_dialog_description_text=0x7f090041;
public static final int fragment_container=0x7f090008;
public static final int jp_talveren_leaderboard_nav=0x7f090051;
public static final int jp_talveren_rank_label=0x7f09005c;
public static final int jp_talveren_score_label=0x7f090058;
public static final int jp_talveren_score_rank=0x7f090056;
public static final int jp_talveren_score_score=0x7f090059;
public static final int jp_talveren_score_username=0x7f090057;
public static final int jp_talveren_scores_container=0x7f090053;
public static final int loading_text=0x7f090038;
public static final int BackgroundImageView=0x7f09000f;
public static final int menu_buttons=0x7f090048;
public static final int menu_title=0x7f090037;
public static final int player2_name=0x7f090026;
public static final int result_score=0x7f090029;
public static final int surface_view=0x7f090015;
public static final int tutorial_mascot_imageview=0x7f090061;
public static final int message=0x7f090062;
public static final int promptQ=0x7f090068;
public static final int promptW=0x7f090069;
public static final int promptO=0x7f09006a;
public static final int promptP=0x7f09006b;
public static final int nameInputText=0x7f09006c;
public static final int k=0x7f09006d;
public static final int o=0x7f09006e;
public static final int joystick_left=0x7f09006f;
public static final int joystick_right=0x7f090070;
}

/**
 * Integer resources, type byte 0x0a. This is the ID of the value, not the value itself; read the
 * value with Resources.getInteger.
 */
public static final class integer {
public static final int google_play_services_version=0x7f0a0000;
}

/**
 * Layout IDs, type byte 0x03, passed to inflate or setContentView. The last three are declared out
 * of numeric order: records_row is 0x17 and wait_dialog is 0x1a.
 */
public static final class layout {
public static final int activity_game=0x7f030000;
public static final int background_menu=0x7f030001;
public static final int background_menu_with_title=0x7f030002;
public static final int character_select_item=0x7f030003;
public static final int new_challenger_dialog=0x7f030004;
public static final int fragment_character_select=0x7f030005;
public static final int fragment_dim=0x7f030006;
public static final int fragment_fight=0x7f030007;
public static final int fragment_gar_leaderboards=0x7f030008;
public static final int new_player_rank_dialog=0x7f030009;
public static final int records_fragment=0x7f03000a;
public static final int fragment_rematch_exit=0x7f03000b;
public static final int fragment_score_list=0x7f03000c;
public static final int splash_fragment=0x7f03000d;
public static final int start_fragment=0x7f03000e;
public static final int joystick_stage=0x7f03000f;
public static final int jp_talveren_dialog_leaderboards=0x7f030010;
public static final int jp_talveren_list_item_leaderboard=0x7f030011;
public static final int jp_talveren_list_item_score=0x7f030012;
public static final int jp_talveren_score_fragment=0x7f030013;
public static final int list_item_leaderboard=0x7f030014;
public static final int list_item_score=0x7f030015;
public static final int listview_item_container=0x7f030016;
public static final int wait_dialog=0x7f03001a;
public static final int tutorial_bubble=0x7f030019;
public static final int records_row=0x7f030017;
public static final int records_row_header=0x7f030018;
}

/**
 * Plural resources, type byte 0x0b, read with Resources.getQuantityString. The quantity passed in
 * chooses the form. Entries run from second (0) up to day (3).
 */
public static final class plurals {
public static final int time_ago_day=0x7f0b0003;
public static final int time_ago_hour=0x7f0b0002;
public static final int time_ago_minute=0x7f0b0001;
public static final int time_ago_second=0x7f0b0000;
}

/**
 * Raw resources, type byte 0x05, opened with openRawResource or handed to sound or media players
 * by ID. The entries block1 (0) to s_win (0x18) keep the numbers of their first names, which were
 * in name order; s_p1_win and s_p2_win follow.
 */
public static final class raw {
public static final int block1=0x7f050000;
public static final int block2=0x7f050001;
public static final int cheer1=0x7f050002;
public static final int cheer2=0x7f050003;
public static final int cheer_kids=0x7f050004;
public static final int death_female_1=0x7f050005;
public static final int death_female_3=0x7f050006;
public static final int death_male_1=0x7f050007;
public static final int death_male_3=0x7f050008;
public static final int s_fight=0x7f050009;
public static final int fight=0x7f05000a;
public static final int st1_g=0x7f05000b;
public static final int start_bgm=0x7f05000c;
public static final int practice_bgm=0x7f05000d;
/**
 * number1 to number5 take the consecutive entries 0x0e to 0x12. Even so, pick each one by name
 * rather than computing number1 plus an offset; the run breaks if a raw file sorting between them
 * is added.
 */
public static final int number1=0x7f05000e;
public static final int number2=0x7f05000f;
public static final int number3=0x7f050010;
public static final int number4=0x7f050011;
public static final int number5=0x7f050012;
public static final int s_perfect=0x7f050013;
public static final int punch1=0x7f050014;
public static final int punch2=0x7f050015;
public static final int s_round=0x7f050016;
public static final int s_lose=0x7f050017;
public static final int s_win=0x7f050018;
public static final int s_p1_win=0x7f050019;
public static final int s_p2_win=0x7f05001a;
}

/**
 * String IDs, type byte 0x07, resolved with getString. The constants are lookup keys only and hold
 * none of the text, so the text of any entry comes only from the packaged resources.
 */
/**
 * Style IDs, type byte 0x0c. Dialog_Waiting is the entry the UI library's R names WaitDialogTheme.
 */
public static final class style {
public static final int Dialog_Waiting=0x7f0c0000;
public static final int Dialog_MM=0x7f0c0001;
public static final int improvedDialog=0x7f0c0002;
}

public static final class string {
public static final int app_name=0x7f070000;
public static final int leaderboard_url=0x7f070001;
public static final int leaderboard_version=0x7f070002;
public static final int leaderboard_realm=0x7f070003;
public static final int leaderboard_secret=0x7f070004;
public static final int gamehelper_sign_in_failed=0x7f070005;
public static final int gamehelper_app_misconfigured=0x7f070006;
public static final int gamehelper_license_failed=0x7f070007;
public static final int gamehelper_unknown_error=0x7f070008;
/**
 * The common_google_play_services_* and auth_client_* strings belong to the Play services client
 * library. The library may look them up under these names, so keep the names unchanged.
 */
public static final int common_google_play_services_install_title=0x7f070009;
public static final int common_google_play_services_install_text_phone=0x7f07000a;
public static final int common_google_play_services_install_text_tablet=0x7f07000b;
public static final int common_google_play_services_install_button=0x7f07000c;
public static final int common_google_play_services_enable_title=0x7f07000d;
public static final int common_google_play_services_enable_text=0x7f07000e;
public static final int common_google_play_services_enable_button=0x7f07000f;
public static final int common_google_play_services_update_title=0x7f070010;
public static final int common_google_play_services_update_text=0x7f070011;
public static final int common_google_play_services_network_error_title=0x7f070012;
public static final int common_google_play_services_network_error_text=0x7f070013;
public static final int common_google_play_services_invalid_account_title=0x7f070014;
public static final int common_google_play_services_invalid_account_text=0x7f070015;
public static final int common_google_play_services_unknown_issue=0x7f070016;
public static final int common_google_play_services_unsupported_title=0x7f070017;
public static final int common_google_play_services_unsupported_text=0x7f070018;
public static final int common_google_play_services_unsupported_date_text=0x7f070019;
public static final int common_google_play_services_update_button=0x7f07001a;
public static final int common_signin_button_text=0x7f07001b;
public static final int common_signin_button_text_long=0x7f07001c;
public static final int auth_client_using_bad_version_title=0x7f07001d;
public static final int auth_client_needs_enabling_title=0x7f07001e;
public static final int auth_client_needs_installation_title=0x7f07001f;
public static final int auth_client_needs_update_title=0x7f070020;
public static final int auth_client_play_services_err_notification_msg=0x7f070021;
public static final int auth_client_requested_by_msg=0x7f070022;
public static final int ga_trackingId=0x7f070023;
public static final int app_id=0x7f070024;
public static final int challenger=0x7f070027;
public static final int vs=0x7f070025;
public static final int fight=0x7f070026;
public static final int new_player_title_instructions=0x7f070028;
public static final int retro=0x7f070029;
public static final int flop=0x7f07002a;
public static final int options=0x7f07002d;
public static final int records_header=0x7f07002c;
public static final int practice=0x7f07002b;
public static final int exit_dialog_description_exit_application=0x7f07002e;
public static final int exit_dialog_description_exit_to_main_menu=0x7f07002f;
public static final int quit=0x7f070030;
public static final int wins=0x7f070031;
public static final int losses=0x7f070032;
public static final int share=0x7f070033;
public static final int match=0x7f070034;
public static final int vs_friends=0x7f070035;
public static final int matching=0x7f070036;
public static final int name_wins=0x7f070037;
public static final int round_number=0x7f070038;
/**
 * k (0x3a) and o (0x39) have their numeric order reversed compared with their declaration order,
 * and so do challenger, vs and fight. Pair each name with its own value.
 */
public static final int k=0x7f07003a;
public static final int o=0x7f070039;
/**
 * The timer_* names do not fix the order of their values: timer_50 is 0x3b and timer_10 is 0x3c.
 * Treat each one as a plain key.
 */
public static final int timer_50=0x7f07003b;
public static final int timer_10=0x7f07003c;
public static final int timer_15=0x7f07003d;
public static final int game_hit_count=0x7f07003e;
public static final int game_combo_count=0x7f07003f;
public static final int game_combo_damage=0x7f070040;
public static final int yes=0x7f070041;
public static final int no=0x7f070042;
public static final int rematch_won_title=0x7f070043;
public static final int rematch_won_description=0x7f070045;
public static final int rematch_lost_title=0x7f070044;
public static final int rematch_lost_description=0x7f070046;
public static final int waiting=0x7f070047;
public static final int ranking=0x7f070049;
public static final int leaderboards=0x7f070048;
public static final int locked=0x7f07004a;
public static final int unlock=0x7f07004b;
public static final int reset_purchase=0x7f07004c;
public static final int iab_error=0x7f07004d;
public static final int iab_load_failed=0x7f07004e;
public static final int fighter_select_title=0x7f07004f;
public static final int random=0x7f070050;
/**
 * Of the three leaderboard IDs, multiplayer_win_streak holds the lowest entry (0x51). Choose a
 * board by name, not by numeric order.
 */
public static final int leaderboard_id_single_player_win_streak=0x7f070052;
public static final int leaderboard_id_multiplayer_win_streak=0x7f070051;
public static final int leaderboard_id_multiplayer_rating=0x7f070053;
public static final int debug_leaderboard_url=0x7f070054;
public static final int debug_leaderboard_realm=0x7f070055;
public static final int debug_leaderboard_secret=0x7f070056;
public static final int tutorial_none_name=0x7f070057;
public static final int tutorial_short_intro=0x7f070058;
public static final int tutorial_short_name=0x7f070059;
public static final int tutorial_short_online=0x7f07005a;
public static final int tutorial=0x7f07005b;
public static final int tutorial_start=0x7f07005c;
public static final int tutorial_info_1=0x7f07005d;
public static final int tutorial_info_2=0x7f07005e;
public static final int tutorial_flail_1=0x7f07005f;
public static final int tutorial_flail_2=0x7f070060;
public static final int tutorial_flail_3=0x7f070061;
public static final int tutorial_info_3=0x7f070062;
public static final int tutorial_info_4=0x7f070063;
public static final int tutorial_flop_1=0x7f070064;
public static final int tutorial_flop_2=0x7f070065;
public static final int tutorial_flop_3=0x7f070066;
public static final int tutorial_info_5=0x7f070067;
public static final int tutorial_info_6=0x7f070068;
public static final int tutorial_info_7=0x7f070069;
public static final int tutorial_info_8=0x7f07006a;
public static final int tutorial_name=0x7f07006b;
public static final int tutorial_online_1=0x7f07006c;
public static final int tutorial_online_2=0x7f07006d;
public static final int google_api_key=0x7f07006e;
public static final int rank_label=0x7f07006f;
}
}
