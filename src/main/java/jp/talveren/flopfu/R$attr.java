package jp.talveren.flopfu;

/**
 * Attribute IDs for the custom XML attributes read from styled attributes. The type byte is 0x01,
 * so adSize 0x7f010000 is entry 0. Declaration order does not matter, but each value must match
 * the entry the packaged resource table holds for that name.
 */
public final class R$attr {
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
