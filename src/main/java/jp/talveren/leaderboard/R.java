package jp.talveren.leaderboard;

public final class R {

/**
 * Each constant is an Android resource ID, not a size. The top byte 0x7f marks an app resource,
 * the next byte 0x06 is the type shared by every entry here, and the low 16 bits are the entry
 * index.
 */
public static final class dimen {
	/**
	 * Entry indexes do not follow numeric order. The fractional and negative entries were given
	 * the lowest indexes, 0x0000 to 0x000f, ahead of pixel_0dp at 0x0010.
	 */
	public static final int pixel_0_5dp = 0x7f060000;
	/**
	 * From here up to 400dp the index grows by one per dp, so the index is 0x10 plus the dp value.
	 * For example, 0x10 + 100 = 0x74 for pixel_100dp.
	 */
	public static final int pixel_0dp = 0x7f060010;
	/**
	 * Fields are listed in string order of their names, so pixel_100dp comes before pixel_10dp.
	 * Their IDs still follow the per-dp rule.
	 */
	public static final int pixel_100dp = 0x7f060074;
	public static final int pixel_101dp = 0x7f060075;
	public static final int pixel_102dp = 0x7f060076;
	public static final int pixel_103dp = 0x7f060077;
	public static final int pixel_104dp = 0x7f060078;
	public static final int pixel_105dp = 0x7f060079;
	public static final int pixel_106dp = 0x7f06007a;
	public static final int pixel_107dp = 0x7f06007b;
	public static final int pixel_108dp = 0x7f06007c;
	public static final int pixel_109dp = 0x7f06007d;
	public static final int pixel_10dp = 0x7f06001a;
	public static final int pixel_110dp = 0x7f06007e;
	public static final int pixel_111dp = 0x7f06007f;
	public static final int pixel_112dp = 0x7f060080;
	public static final int pixel_113dp = 0x7f060081;
	public static final int pixel_114dp = 0x7f060082;
	public static final int pixel_115dp = 0x7f060083;
	public static final int pixel_116dp = 0x7f060084;
	public static final int pixel_117dp = 0x7f060085;
	public static final int pixel_118dp = 0x7f060086;
	public static final int pixel_119dp = 0x7f060087;
	public static final int pixel_11dp = 0x7f06001b;
	public static final int pixel_120dp = 0x7f060088;
	public static final int pixel_121dp = 0x7f060089;
	public static final int pixel_122dp = 0x7f06008a;
	public static final int pixel_123dp = 0x7f06008b;
	public static final int pixel_124dp = 0x7f06008c;
	public static final int pixel_125dp = 0x7f06008d;
	public static final int pixel_126dp = 0x7f06008e;
	public static final int pixel_127dp = 0x7f06008f;
	public static final int pixel_128dp = 0x7f060090;
	public static final int pixel_129dp = 0x7f060091;
	public static final int pixel_12dp = 0x7f06001c;
	public static final int pixel_130dp = 0x7f060092;
	public static final int pixel_131dp = 0x7f060093;
	public static final int pixel_132dp = 0x7f060094;
	public static final int pixel_133dp = 0x7f060095;
	public static final int pixel_134dp = 0x7f060096;
	public static final int pixel_135dp = 0x7f060097;
	public static final int pixel_136dp = 0x7f060098;
	public static final int pixel_137dp = 0x7f060099;
	public static final int pixel_138dp = 0x7f06009a;
	public static final int pixel_139dp = 0x7f06009b;
	public static final int pixel_13dp = 0x7f06001d;
	public static final int pixel_140dp = 0x7f06009c;
	public static final int pixel_141dp = 0x7f06009d;
	public static final int pixel_142dp = 0x7f06009e;
	public static final int pixel_143dp = 0x7f06009f;
	public static final int pixel_144dp = 0x7f0600a0;
	public static final int pixel_145dp = 0x7f0600a1;
	public static final int pixel_146dp = 0x7f0600a2;
	public static final int pixel_147dp = 0x7f0600a3;
	public static final int pixel_148dp = 0x7f0600a4;
	public static final int pixel_149dp = 0x7f0600a5;
	public static final int pixel_14dp = 0x7f06001e;
	public static final int pixel_150dp = 0x7f0600a6;
	public static final int pixel_151dp = 0x7f0600a7;
	public static final int pixel_152dp = 0x7f0600a8;
	public static final int pixel_153dp = 0x7f0600a9;
	public static final int pixel_154dp = 0x7f0600aa;
	public static final int pixel_155dp = 0x7f0600ab;
	public static final int pixel_156dp = 0x7f0600ac;
	public static final int pixel_157dp = 0x7f0600ad;
	public static final int pixel_158dp = 0x7f0600ae;
	public static final int pixel_159dp = 0x7f0600af;
	public static final int pixel_15dp = 0x7f06001f;
	public static final int pixel_160dp = 0x7f0600b0;
	public static final int pixel_161dp = 0x7f0600b1;
	public static final int pixel_162dp = 0x7f0600b2;
	public static final int pixel_163dp = 0x7f0600b3;
	public static final int pixel_164dp = 0x7f0600b4;
	public static final int pixel_165dp = 0x7f0600b5;
	public static final int pixel_166dp = 0x7f0600b6;
	public static final int pixel_167dp = 0x7f0600b7;
	public static final int pixel_168dp = 0x7f0600b8;
	public static final int pixel_169dp = 0x7f0600b9;
	public static final int pixel_16dp = 0x7f060020;
	public static final int pixel_170dp = 0x7f0600ba;
	public static final int pixel_171dp = 0x7f0600bb;
	public static final int pixel_172dp = 0x7f0600bc;
	public static final int pixel_173dp = 0x7f0600bd;
	public static final int pixel_174dp = 0x7f0600be;
	public static final int pixel_175dp = 0x7f0600bf;
	public static final int pixel_176dp = 0x7f0600c0;
	public static final int pixel_177dp = 0x7f0600c1;
	public static final int pixel_178dp = 0x7f0600c2;
	public static final int pixel_179dp = 0x7f0600c3;
	public static final int pixel_17dp = 0x7f060021;
	public static final int pixel_180dp = 0x7f0600c4;
	public static final int pixel_181dp = 0x7f0600c5;
	public static final int pixel_182dp = 0x7f0600c6;
	public static final int pixel_183dp = 0x7f0600c7;
	public static final int pixel_184dp = 0x7f0600c8;
	public static final int pixel_185dp = 0x7f0600c9;
	public static final int pixel_186dp = 0x7f0600ca;
	public static final int pixel_187dp = 0x7f0600cb;
	public static final int pixel_188dp = 0x7f0600cc;
	public static final int pixel_189dp = 0x7f0600cd;
	public static final int pixel_18dp = 0x7f060022;
	public static final int pixel_190dp = 0x7f0600ce;
	public static final int pixel_191dp = 0x7f0600cf;
	public static final int pixel_192dp = 0x7f0600d0;
	public static final int pixel_193dp = 0x7f0600d1;
	public static final int pixel_194dp = 0x7f0600d2;
	public static final int pixel_195dp = 0x7f0600d3;
	public static final int pixel_196dp = 0x7f0600d4;
	public static final int pixel_197dp = 0x7f0600d5;
	public static final int pixel_198dp = 0x7f0600d6;
	public static final int pixel_199dp = 0x7f0600d7;
	public static final int pixel_19dp = 0x7f060023;
	/**
	 * pixel_1dp sits at 0x11, one after pixel_0dp, which matches the index = 0x10 + dp rule.
	 */
	public static final int pixel_1dp = 0x7f060011;
	public static final int pixel_200dp = 0x7f0600d8;
	public static final int pixel_201dp = 0x7f0600d9;
	public static final int pixel_202dp = 0x7f0600da;
	public static final int pixel_203dp = 0x7f0600db;
	public static final int pixel_204dp = 0x7f0600dc;
	public static final int pixel_205dp = 0x7f0600dd;
	public static final int pixel_206dp = 0x7f0600de;
	public static final int pixel_207dp = 0x7f0600df;
	public static final int pixel_208dp = 0x7f0600e0;
	public static final int pixel_209dp = 0x7f0600e1;
	public static final int pixel_20dp = 0x7f060024;
	public static final int pixel_210dp = 0x7f0600e2;
	public static final int pixel_211dp = 0x7f0600e3;
	public static final int pixel_212dp = 0x7f0600e4;
	public static final int pixel_213dp = 0x7f0600e5;
	public static final int pixel_214dp = 0x7f0600e6;
	public static final int pixel_215dp = 0x7f0600e7;
	public static final int pixel_216dp = 0x7f0600e8;
	public static final int pixel_217dp = 0x7f0600e9;
	public static final int pixel_218dp = 0x7f0600ea;
	public static final int pixel_219dp = 0x7f0600eb;
	public static final int pixel_21dp = 0x7f060025;
	public static final int pixel_220dp = 0x7f0600ec;
	public static final int pixel_221dp = 0x7f0600ed;
	public static final int pixel_222dp = 0x7f0600ee;
	public static final int pixel_223dp = 0x7f0600ef;
	public static final int pixel_224dp = 0x7f0600f0;
	public static final int pixel_225dp = 0x7f0600f1;
	public static final int pixel_226dp = 0x7f0600f2;
	public static final int pixel_227dp = 0x7f0600f3;
	public static final int pixel_228dp = 0x7f0600f4;
	public static final int pixel_229dp = 0x7f0600f5;
	public static final int pixel_22dp = 0x7f060026;
	public static final int pixel_230dp = 0x7f0600f6;
	public static final int pixel_231dp = 0x7f0600f7;
	public static final int pixel_232dp = 0x7f0600f8;
	public static final int pixel_233dp = 0x7f0600f9;
	public static final int pixel_234dp = 0x7f0600fa;
	public static final int pixel_235dp = 0x7f0600fb;
	public static final int pixel_236dp = 0x7f0600fc;
	public static final int pixel_237dp = 0x7f0600fd;
	public static final int pixel_238dp = 0x7f0600fe;
	public static final int pixel_239dp = 0x7f0600ff;
	public static final int pixel_23dp = 0x7f060027;
	public static final int pixel_240dp = 0x7f060100;
	public static final int pixel_241dp = 0x7f060101;
	public static final int pixel_242dp = 0x7f060102;
	public static final int pixel_243dp = 0x7f060103;
	public static final int pixel_244dp = 0x7f060104;
	public static final int pixel_245dp = 0x7f060105;
	public static final int pixel_246dp = 0x7f060106;
	public static final int pixel_247dp = 0x7f060107;
	public static final int pixel_248dp = 0x7f060108;
	public static final int pixel_249dp = 0x7f060109;
	public static final int pixel_24dp = 0x7f060028;
	public static final int pixel_250dp = 0x7f06010a;
	public static final int pixel_251dp = 0x7f06010b;
	public static final int pixel_252dp = 0x7f06010c;
	public static final int pixel_253dp = 0x7f06010d;
	public static final int pixel_254dp = 0x7f06010e;
	public static final int pixel_255dp = 0x7f06010f;
	public static final int pixel_256dp = 0x7f060110;
	public static final int pixel_257dp = 0x7f060111;
	public static final int pixel_258dp = 0x7f060112;
	public static final int pixel_259dp = 0x7f060113;
	public static final int pixel_25dp = 0x7f060029;
	public static final int pixel_260dp = 0x7f060114;
	public static final int pixel_261dp = 0x7f060115;
	public static final int pixel_262dp = 0x7f060116;
	public static final int pixel_263dp = 0x7f060117;
	public static final int pixel_264dp = 0x7f060118;
	public static final int pixel_265dp = 0x7f060119;
	public static final int pixel_266dp = 0x7f06011a;
	public static final int pixel_267dp = 0x7f06011b;
	public static final int pixel_268dp = 0x7f06011c;
	public static final int pixel_269dp = 0x7f06011d;
	public static final int pixel_26dp = 0x7f06002a;
	public static final int pixel_270dp = 0x7f06011e;
	public static final int pixel_271dp = 0x7f06011f;
	public static final int pixel_272dp = 0x7f060120;
	public static final int pixel_273dp = 0x7f060121;
	public static final int pixel_274dp = 0x7f060122;
	public static final int pixel_275dp = 0x7f060123;
	public static final int pixel_276dp = 0x7f060124;
	public static final int pixel_277dp = 0x7f060125;
	public static final int pixel_278dp = 0x7f060126;
	public static final int pixel_279dp = 0x7f060127;
	public static final int pixel_27dp = 0x7f06002b;
	public static final int pixel_280dp = 0x7f060128;
	public static final int pixel_281dp = 0x7f060129;
	public static final int pixel_282dp = 0x7f06012a;
	public static final int pixel_283dp = 0x7f06012b;
	public static final int pixel_284dp = 0x7f06012c;
	public static final int pixel_285dp = 0x7f06012d;
	public static final int pixel_286dp = 0x7f06012e;
	public static final int pixel_287dp = 0x7f06012f;
	public static final int pixel_288dp = 0x7f060130;
	public static final int pixel_289dp = 0x7f060131;
	public static final int pixel_28dp = 0x7f06002c;
	public static final int pixel_290dp = 0x7f060132;
	public static final int pixel_291dp = 0x7f060133;
	public static final int pixel_292dp = 0x7f060134;
	public static final int pixel_293dp = 0x7f060135;
	public static final int pixel_294dp = 0x7f060136;
	public static final int pixel_295dp = 0x7f060137;
	public static final int pixel_296dp = 0x7f060138;
	public static final int pixel_297dp = 0x7f060139;
	public static final int pixel_298dp = 0x7f06013a;
	public static final int pixel_299dp = 0x7f06013b;
	public static final int pixel_29dp = 0x7f06002d;
	public static final int pixel_2dp = 0x7f060012;
	public static final int pixel_300dp = 0x7f06013c;
	public static final int pixel_301dp = 0x7f06013d;
	public static final int pixel_302dp = 0x7f06013e;
	public static final int pixel_303dp = 0x7f06013f;
	public static final int pixel_304dp = 0x7f060140;
	public static final int pixel_305dp = 0x7f060141;
	public static final int pixel_306dp = 0x7f060142;
	public static final int pixel_307dp = 0x7f060143;
	public static final int pixel_308dp = 0x7f060144;
	public static final int pixel_309dp = 0x7f060145;
	public static final int pixel_30dp = 0x7f06002e;
	public static final int pixel_310dp = 0x7f060146;
	public static final int pixel_311dp = 0x7f060147;
	public static final int pixel_312dp = 0x7f060148;
	public static final int pixel_313dp = 0x7f060149;
	public static final int pixel_314dp = 0x7f06014a;
	public static final int pixel_315dp = 0x7f06014b;
	public static final int pixel_316dp = 0x7f06014c;
	public static final int pixel_317dp = 0x7f06014d;
	public static final int pixel_318dp = 0x7f06014e;
	public static final int pixel_319dp = 0x7f06014f;
	public static final int pixel_31dp = 0x7f06002f;
	public static final int pixel_320dp = 0x7f060150;
	public static final int pixel_321dp = 0x7f060151;
	public static final int pixel_322dp = 0x7f060152;
	public static final int pixel_323dp = 0x7f060153;
	public static final int pixel_324dp = 0x7f060154;
	public static final int pixel_325dp = 0x7f060155;
	public static final int pixel_326dp = 0x7f060156;
	public static final int pixel_327dp = 0x7f060157;
	public static final int pixel_328dp = 0x7f060158;
	public static final int pixel_329dp = 0x7f060159;
	public static final int pixel_32dp = 0x7f060030;
	public static final int pixel_330dp = 0x7f06015a;
	public static final int pixel_331dp = 0x7f06015b;
	public static final int pixel_332dp = 0x7f06015c;
	public static final int pixel_333dp = 0x7f06015d;
	public static final int pixel_334dp = 0x7f06015e;
	public static final int pixel_335dp = 0x7f06015f;
	public static final int pixel_336dp = 0x7f060160;
	public static final int pixel_337dp = 0x7f060161;
	public static final int pixel_338dp = 0x7f060162;
	public static final int pixel_339dp = 0x7f060163;
	public static final int pixel_33dp = 0x7f060031;
	public static final int pixel_340dp = 0x7f060164;
	public static final int pixel_341dp = 0x7f060165;
	public static final int pixel_342dp = 0x7f060166;
	public static final int pixel_343dp = 0x7f060167;
	public static final int pixel_344dp = 0x7f060168;
	public static final int pixel_345dp = 0x7f060169;
	public static final int pixel_346dp = 0x7f06016a;
	public static final int pixel_347dp = 0x7f06016b;
	public static final int pixel_348dp = 0x7f06016c;
	public static final int pixel_349dp = 0x7f06016d;
	public static final int pixel_34dp = 0x7f060032;
	public static final int pixel_350dp = 0x7f06016e;
	public static final int pixel_351dp = 0x7f06016f;
	public static final int pixel_352dp = 0x7f060170;
	public static final int pixel_353dp = 0x7f060171;
	public static final int pixel_354dp = 0x7f060172;
	public static final int pixel_355dp = 0x7f060173;
	public static final int pixel_356dp = 0x7f060174;
	public static final int pixel_357dp = 0x7f060175;
	public static final int pixel_358dp = 0x7f060176;
	public static final int pixel_359dp = 0x7f060177;
	public static final int pixel_35dp = 0x7f060033;
	public static final int pixel_360dp = 0x7f060178;
	public static final int pixel_361dp = 0x7f060179;
	public static final int pixel_362dp = 0x7f06017a;
	public static final int pixel_363dp = 0x7f06017b;
	public static final int pixel_364dp = 0x7f06017c;
	public static final int pixel_365dp = 0x7f06017d;
	public static final int pixel_366dp = 0x7f06017e;
	public static final int pixel_367dp = 0x7f06017f;
	public static final int pixel_368dp = 0x7f060180;
	public static final int pixel_369dp = 0x7f060181;
	public static final int pixel_36dp = 0x7f060034;
	public static final int pixel_370dp = 0x7f060182;
	public static final int pixel_371dp = 0x7f060183;
	public static final int pixel_372dp = 0x7f060184;
	public static final int pixel_373dp = 0x7f060185;
	public static final int pixel_374dp = 0x7f060186;
	public static final int pixel_375dp = 0x7f060187;
	public static final int pixel_376dp = 0x7f060188;
	public static final int pixel_377dp = 0x7f060189;
	public static final int pixel_378dp = 0x7f06018a;
	public static final int pixel_379dp = 0x7f06018b;
	public static final int pixel_37dp = 0x7f060035;
	public static final int pixel_380dp = 0x7f06018c;
	public static final int pixel_381dp = 0x7f06018d;
	public static final int pixel_382dp = 0x7f06018e;
	public static final int pixel_383dp = 0x7f06018f;
	public static final int pixel_384dp = 0x7f060190;
	public static final int pixel_385dp = 0x7f060191;
	public static final int pixel_386dp = 0x7f060192;
	public static final int pixel_387dp = 0x7f060193;
	public static final int pixel_388dp = 0x7f060194;
	public static final int pixel_389dp = 0x7f060195;
	public static final int pixel_38dp = 0x7f060036;
	public static final int pixel_390dp = 0x7f060196;
	public static final int pixel_391dp = 0x7f060197;
	public static final int pixel_392dp = 0x7f060198;
	public static final int pixel_393dp = 0x7f060199;
	public static final int pixel_394dp = 0x7f06019a;
	public static final int pixel_395dp = 0x7f06019b;
	public static final int pixel_396dp = 0x7f06019c;
	public static final int pixel_397dp = 0x7f06019d;
	public static final int pixel_398dp = 0x7f06019e;
	public static final int pixel_399dp = 0x7f06019f;
	public static final int pixel_39dp = 0x7f060037;
	/**
	 * The half-step names use an underscore for the decimal point because a Java identifier cannot
	 * contain a dot. These entries sit in the low block, not in the per-dp sequence.
	 */
	public static final int pixel_3_5dp = 0x7f060001;
	public static final int pixel_3dp = 0x7f060013;
	/**
	 * pixel_400dp, at 0x1a0 = 0x10 + 400, is the last value that follows the per-dp rule. Above
	 * 400dp only selected sizes exist, with consecutive indexes that no longer encode the dp
	 * value.
	 */
	public static final int pixel_400dp = 0x7f0601a0;
	public static final int pixel_40dp = 0x7f060038;
	/**
	 * The next index after 400dp goes to 415dp at 0x1a1. Nothing is defined for 401 to 414dp, so
	 * code that computes a field name or index from a dp value above 400 would reach the wrong
	 * entry.
	 */
	public static final int pixel_415dp = 0x7f0601a1;
	public static final int pixel_418dp = 0x7f0601a2;
	public static final int pixel_41dp = 0x7f060039;
	public static final int pixel_420dp = 0x7f0601a3;
	public static final int pixel_426dp = 0x7f0601a4;
	public static final int pixel_428dp = 0x7f0601a5;
	public static final int pixel_42dp = 0x7f06003a;
	public static final int pixel_432dp = 0x7f0601a6;
	public static final int pixel_436dp = 0x7f0601a7;
	public static final int pixel_438dp = 0x7f0601a8;
	public static final int pixel_43dp = 0x7f06003b;
	public static final int pixel_440dp = 0x7f0601a9;
	public static final int pixel_444dp = 0x7f0601aa;
	public static final int pixel_44dp = 0x7f06003c;
	public static final int pixel_452dp = 0x7f0601ab;
	public static final int pixel_453dp = 0x7f0601ac;
	public static final int pixel_455dp = 0x7f0601ad;
	public static final int pixel_458dp = 0x7f0601ae;
	public static final int pixel_45dp = 0x7f06003d;
	public static final int pixel_460dp = 0x7f0601af;
	/**
	 * This is out of sequence: 462dp is at 0x1b4, which is above 464dp (0x1b0) through 480dp
	 * (0x1b3). IDs above 400dp therefore do not grow with the dp value, and comparing IDs says
	 * nothing about relative size.
	 */
	public static final int pixel_462dp = 0x7f0601b4;
	public static final int pixel_464dp = 0x7f0601b0;
	public static final int pixel_46dp = 0x7f06003e;
	public static final int pixel_470dp = 0x7f0601b1;
	public static final int pixel_472dp = 0x7f0601b2;
	public static final int pixel_47dp = 0x7f06003f;
	public static final int pixel_480dp = 0x7f0601b3;
	/**
	 * 482dp continues at 0x1b5, right after the out-of-order 462dp entry.
	 */
	public static final int pixel_482dp = 0x7f0601b5;
	public static final int pixel_48dp = 0x7f060040;
	public static final int pixel_490dp = 0x7f0601b6;
	public static final int pixel_495dp = 0x7f0601b7;
	public static final int pixel_49dp = 0x7f060041;
	public static final int pixel_4_5dp = 0x7f060002;
	public static final int pixel_4dp = 0x7f060014;
	public static final int pixel_500dp = 0x7f0601b8;
	public static final int pixel_50dp = 0x7f060042;
	public static final int pixel_510dp = 0x7f0601b9;
	public static final int pixel_516dp = 0x7f0601ba;
	public static final int pixel_51dp = 0x7f060043;
	public static final int pixel_520dp = 0x7f0601bb;
	public static final int pixel_52dp = 0x7f060044;
	public static final int pixel_530dp = 0x7f0601bc;
	public static final int pixel_53dp = 0x7f060045;
	public static final int pixel_54dp = 0x7f060046;
	public static final int pixel_55dp = 0x7f060047;
	/**
	 * pixel_560dp is the largest positive size and pixel_530dp the one below it. There is no entry
	 * between these and no entry past 560dp.
	 */
	public static final int pixel_560dp = 0x7f0601bd;
	public static final int pixel_56dp = 0x7f060048;
	public static final int pixel_57dp = 0x7f060049;
	public static final int pixel_58dp = 0x7f06004a;
	public static final int pixel_59dp = 0x7f06004b;
	public static final int pixel_5dp = 0x7f060015;
	public static final int pixel_60dp = 0x7f06004c;
	public static final int pixel_61dp = 0x7f06004d;
	public static final int pixel_62dp = 0x7f06004e;
	public static final int pixel_63dp = 0x7f06004f;
	public static final int pixel_64dp = 0x7f060050;
	public static final int pixel_65dp = 0x7f060051;
	public static final int pixel_66dp = 0x7f060052;
	public static final int pixel_67dp = 0x7f060053;
	public static final int pixel_68dp = 0x7f060054;
	public static final int pixel_69dp = 0x7f060055;
	public static final int pixel_6dp = 0x7f060016;
	public static final int pixel_70dp = 0x7f060056;
	public static final int pixel_71dp = 0x7f060057;
	public static final int pixel_72dp = 0x7f060058;
	public static final int pixel_73dp = 0x7f060059;
	public static final int pixel_74dp = 0x7f06005a;
	public static final int pixel_75dp = 0x7f06005b;
	public static final int pixel_76dp = 0x7f06005c;
	public static final int pixel_77dp = 0x7f06005d;
	public static final int pixel_78dp = 0x7f06005e;
	public static final int pixel_79dp = 0x7f06005f;
	public static final int pixel_7dp = 0x7f060017;
	public static final int pixel_80dp = 0x7f060060;
	public static final int pixel_81dp = 0x7f060061;
	public static final int pixel_82dp = 0x7f060062;
	public static final int pixel_83dp = 0x7f060063;
	public static final int pixel_84dp = 0x7f060064;
	public static final int pixel_85dp = 0x7f060065;
	public static final int pixel_86dp = 0x7f060066;
	public static final int pixel_87dp = 0x7f060067;
	public static final int pixel_88dp = 0x7f060068;
	public static final int pixel_89dp = 0x7f060069;
	public static final int pixel_8dp = 0x7f060018;
	public static final int pixel_90dp = 0x7f06006a;
	public static final int pixel_91dp = 0x7f06006b;
	public static final int pixel_92dp = 0x7f06006c;
	public static final int pixel_93dp = 0x7f06006d;
	public static final int pixel_94dp = 0x7f06006e;
	public static final int pixel_95dp = 0x7f06006f;
	public static final int pixel_96dp = 0x7f060070;
	public static final int pixel_97dp = 0x7f060071;
	public static final int pixel_98dp = 0x7f060072;
	public static final int pixel_99dp = 0x7f060073;
	public static final int pixel_9dp = 0x7f060019;
	/**
	 * Negative entries use the neg_ prefix because a minus sign is not allowed in an identifier.
	 * Whether the stored length is actually negative is set by the resource, not by this name.
	 */
	public static final int pixel_neg_100dp = 0x7f0601c7;
	public static final int pixel_neg_105dp = 0x7f0601d1;
	public static final int pixel_neg_10dp = 0x7f0601be;
	/**
	 * neg_12dp (0x05) has a higher index than neg_14dp (0x04), and neg_22dp is 0x03. Within the
	 * low block, the index falls as the listed size rises, so ID order cannot be used to rank
	 * these sizes.
	 */
	public static final int pixel_neg_12dp = 0x7f060005;
	public static final int pixel_neg_14dp = 0x7f060004;
	public static final int pixel_neg_15dp = 0x7f0601c8;
	/**
	 * This is the only fractional negative entry, named with an underscore like the positive
	 * half-step sizes.
	 */
	public static final int pixel_neg_1_5dp = 0x7f06000e;
	public static final int pixel_neg_1dp = 0x7f06000f;
	public static final int pixel_neg_20dp = 0x7f0601bf;
	public static final int pixel_neg_22dp = 0x7f060003;
	/**
	 * The steps of five alternate between two ranges. For example, neg_20dp is 0x1bf but neg_25dp
	 * is 0x1c9, ten indexes later, so neighbouring sizes do not have neighbouring IDs.
	 */
	public static final int pixel_neg_25dp = 0x7f0601c9;
	public static final int pixel_neg_2dp = 0x7f06000d;
	public static final int pixel_neg_30dp = 0x7f0601c0;
	public static final int pixel_neg_35dp = 0x7f0601ca;
	public static final int pixel_neg_3dp = 0x7f06000c;
	public static final int pixel_neg_40dp = 0x7f0601c1;
	public static final int pixel_neg_45dp = 0x7f0601cb;
	public static final int pixel_neg_4dp = 0x7f06000b;
	public static final int pixel_neg_50dp = 0x7f0601c2;
	public static final int pixel_neg_55dp = 0x7f0601cc;
	public static final int pixel_neg_5dp = 0x7f06000a;
	public static final int pixel_neg_60dp = 0x7f0601c3;
	public static final int pixel_neg_65dp = 0x7f0601cd;
	public static final int pixel_neg_6dp = 0x7f060009;
	public static final int pixel_neg_70dp = 0x7f0601c4;
	public static final int pixel_neg_75dp = 0x7f0601ce;
	public static final int pixel_neg_7dp = 0x7f060008;
	public static final int pixel_neg_80dp = 0x7f0601c5;
	public static final int pixel_neg_85dp = 0x7f0601cf;
	public static final int pixel_neg_8dp = 0x7f060007;
	public static final int pixel_neg_90dp = 0x7f0601c6;
	/**
	 * neg_95dp at 0x1d0 is second-to-last. neg_105dp at 0x1d1 is the highest index in this type.
	 */
	public static final int pixel_neg_95dp = 0x7f0601d0;
	public static final int pixel_neg_9dp = 0x7f060006;
}

/**
 * These are drawable IDs of type 0x02. Load them through Resources or set them on views by name,
 * because the values can change whenever drawables are added or removed.
 */
public static final class drawable {
	public static final int background = 0x7f020000;
	public static final int close_btn_norm = 0x7f02001c;
	public static final int icon = 0x7f020042;
}

/**
 * These are view IDs of type 0x09 used with findViewById. A lookup returns null if the inflated
 * layout does not contain that ID.
 */
public static final class id {
	/**
	 * Every ID carries the jp_talveren_ prefix, which keeps it apart from IDs in the host app's
	 * layouts that share this ID space.
	 */
	public static final int jp_talveren_close_btn = 0x7f090050;
	public static final int jp_talveren_description_text = 0x7f090054;
	public static final int jp_talveren_leaderboard_dialog_bg = 0x7f090036;
	public static final int jp_talveren_leaderboard_list = 0x7f090052;
	public static final int jp_talveren_leaderboard_name = 0x7f090055;
	public static final int jp_talveren_leaderboard_nav = 0x7f090051;
	public static final int jp_talveren_leaderboard_title = 0x7f09004f;
	public static final int jp_talveren_leaderboards_header = 0x7f09004e;
	public static final int jp_talveren_score_label = 0x7f090058;
	/**
	 * jp_talveren_score_listview (0x44) and jp_talveren_scores_pager (0x39) are separate entries from
	 * jp_talveren_leaderboard_list and jp_talveren_scores_container. Each one must match the ID declared
	 * in its own layout.
	 */
	public static final int jp_talveren_score_listview = 0x7f090044;
	public static final int jp_talveren_score_rank = 0x7f090056;
	public static final int jp_talveren_score_score = 0x7f090059;
	public static final int jp_talveren_score_username = 0x7f090057;
	public static final int jp_talveren_scores_container = 0x7f090053;
	public static final int jp_talveren_scores_pager = 0x7f090039;
}

/**
 * These are layout IDs of type 0x03 for inflation, and the IDs are consecutive. The names pair
 * with the jp_talveren_ view IDs found inside them.
 */
public static final class layout {
	public static final int jp_talveren_dialog_leaderboards = 0x7f030010;
	public static final int jp_talveren_list_item_leaderboard = 0x7f030011;
	public static final int jp_talveren_list_item_score = 0x7f030012;
	public static final int jp_talveren_score_fragment = 0x7f030013;
}

/**
 * These are string resource IDs of type 0x07. The text is read with getString at run time, so this
 * class holds no string values itself.
 */
public static final class string {
	public static final int app_name = 0x7f070000;
	/**
	 * The realm, secret, URL and version are read as resources, so each one can vary by resource
	 * configuration without any code change.
	 */
	public static final int leaderboard_realm = 0x7f070003;
	public static final int leaderboard_secret = 0x7f070004;
	public static final int leaderboard_url = 0x7f070001;
	public static final int leaderboard_version = 0x7f070002;
}
}
