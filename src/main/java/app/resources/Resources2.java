/*
 * Groups resource identifiers as int constants, one nested holder per kind: bool, color, drawable,
 * id, layout, string and style. The holders carry no logic; callers read the fields directly, and
 * every class here, outer and nested, has a private constructor so none can be instantiated.
 */
package app.resources;

/**
 * Each field is a static final int set from a literal, so Java inlines the value into every class
 * that reads it; changing a number here has no effect on callers until they are recompiled.
 */
public final class Resources2 {
  private Resources2() {
  }

  /**
   * Every field's decimal value equals the hex digits in its name: 2131099795 is 0x7f060093. All
   * entries here share the high half 0x7f06 and differ only in the low half, which is why the
   * names sort in the same order as the values.
   */
  public static final class Bool {
    public static final int bool_7f060093 = 2131099795;

    public static final int bool_7f060094 = 2131099796;

    public static final int bool_7f060095 = 2131099797;

    /**
     * The low half jumps from 0x0095 to 0x013c, so the constants form separate runs and one cannot
     * be derived from another by adding an offset.
     */
    public static final int bool_7f06013c = 2131099964;

    public static final int bool_7f06013d = 2131099965;

    public static final int bool_7f06013e = 2131099966;

    public static final int bool_7f06013f = 2131099967;

    public static final int bool_7f060140 = 2131099968;

    public static final int bool_7f060141 = 2131099969;

    /**
     * Private, like every holder constructor in this class, so the holder only namespaces its
     * constants.
     */
    private Bool() {
    }
  }

  /**
   * High half 0x7f07; the five entries run contiguously from 2131165715 (0x7f070213) to 2131165719
   * (0x7f070217).
   */
  public static final class Color2 {
    public static final int color_7f070213 = 2131165715;

    public static final int color_7f070214 = 2131165716;

    public static final int color_7f070215 = 2131165717;

    public static final int color_7f070216 = 2131165718;

    public static final int color_7f070217 = 2131165719;

    private Color2() {
    }
  }

  /**
   * High half 0x7f08; six contiguous entries, 2131231024 (0x7f080130) through 2131231029
   * (0x7f080135).
   */
  public static final class Drawable2 {
    public static final int drawable_7f080130 = 2131231024;

    public static final int drawable_7f080131 = 2131231025;

    public static final int drawable_7f080132 = 2131231026;

    public static final int drawable_7f080133 = 2131231027;

    public static final int drawable_7f080134 = 2131231028;

    public static final int drawable_7f080135 = 2131231029;

    private Drawable2() {
    }
  }

  /**
   * High half 0x7f09 with a sparse low half: id_7f090032 is 2131296256 + 0x32 = 2131296306, and
   * many neighbouring entries are not consecutive.
   */
  public static final class Id {
    public static final int id_7f090032 = 2131296306;

    public static final int id_7f090069 = 2131296361;

    public static final int id_7f09006f = 2131296367;

    public static final int id_7f0900ad = 2131296429;

    public static final int id_7f0900b0 = 2131296432;

    public static final int id_7f0900f2 = 2131296498;

    public static final int id_7f0900f6 = 2131296502;

    public static final int id_7f090142 = 2131296578;

    public static final int id_7f090146 = 2131296582;

    public static final int id_7f09016b = 2131296619;

    public static final int id_7f0901cf = 2131296719;

    public static final int id_7f0901d0 = 2131296720;

    public static final int id_7f0901d1 = 2131296721;

    public static final int id_7f0902a7 = 2131296935;

    public static final int id_7f0902a9 = 2131296937;

    public static final int id_7f090383 = 2131297155;

    public static final int id_7f0903e2 = 2131297250;

    public static final int id_7f09049e = 2131297438;

    public static final int id_7f09049f = 2131297439;

    public static final int id_7f0904a0 = 2131297440;

    public static final int id_7f090511 = 2131297553;

    public static final int id_7f090512 = 2131297554;

    private Id() {
    }
  }

  /**
   * High half 0x7f0c: layout_7f0c001e is 2131492864 + 30 = 2131492894.
   */
  public static final class Layout {
    public static final int layout_7f0c001e = 2131492894;

    public static final int layout_7f0c0076 = 2131492982;

    public static final int layout_7f0c0139 = 2131493177;

    public static final int layout_7f0c013a = 2131493178;

    private Layout() {
    }
  }

  /**
   * High half 0x7f11; string_7f110057 is 2131820544 + 87 = 2131820631, and the later entries fall
   * in several separate runs.
   */
  public static final class Str {
    public static final int string_7f110057 = 2131820631;

    public static final int string_7f11014d = 2131820877;

    public static final int string_7f11014e = 2131820878;

    public static final int string_7f11014f = 2131820879;

    public static final int string_7f110150 = 2131820880;

    public static final int string_7f110151 = 2131820881;

    public static final int string_7f110152 = 2131820882;

    public static final int string_7f110153 = 2131820883;

    public static final int string_7f110154 = 2131820884;

    public static final int string_7f110155 = 2131820885;

    public static final int string_7f110156 = 2131820886;

    public static final int string_7f110157 = 2131820887;

    public static final int string_7f110158 = 2131820888;

    public static final int string_7f110159 = 2131820889;

    public static final int string_7f11015a = 2131820890;

    public static final int string_7f11015b = 2131820891;

    public static final int string_7f11015c = 2131820892;

    public static final int string_7f11015d = 2131820893;

    public static final int string_7f11015e = 2131820894;

    public static final int string_7f11015f = 2131820895;

    public static final int string_7f110160 = 2131820896;

    /**
     * The run skips from 0x0160 to 0x0164, so the three low values between them are not declared
     * in this class.
     */
    public static final int string_7f110164 = 2131820900;

    public static final int string_7f110165 = 2131820901;

    public static final int string_7f110166 = 2131820902;

    public static final int string_7f110167 = 2131820903;

    public static final int string_7f110168 = 2131820904;

    public static final int string_7f110169 = 2131820905;

    public static final int string_7f11016a = 2131820906;

    public static final int string_7f11026f = 2131821167;

    public static final int string_7f110270 = 2131821168;

    public static final int string_7f1103d3 = 2131821523;

    public static final int string_7f1103d4 = 2131821524;

    public static final int string_7f1103d5 = 2131821525;

    public static final int string_7f1103d6 = 2131821526;

    public static final int string_7f1103d7 = 2131821527;

    public static final int string_7f1103d8 = 2131821528;

    public static final int string_7f1103d9 = 2131821529;

    public static final int string_7f1103da = 2131821530;

    public static final int string_7f1103db = 2131821531;

    public static final int string_7f1103dc = 2131821532;

    public static final int string_7f1103dd = 2131821533;

    public static final int string_7f1103de = 2131821534;

    public static final int string_7f1103df = 2131821535;

    public static final int string_7f1103e0 = 2131821536;

    public static final int string_7f1103e1 = 2131821537;

    public static final int string_7f1103e2 = 2131821538;

    public static final int string_7f1103e3 = 2131821539;

    public static final int string_7f1103e4 = 2131821540;

    public static final int string_7f1103e5 = 2131821541;

    public static final int string_7f1103e6 = 2131821542;

    public static final int string_7f1103e7 = 2131821543;

    public static final int string_7f1103e8 = 2131821544;

    public static final int string_7f1103e9 = 2131821545;

    public static final int string_7f1103ea = 2131821546;

    private Str() {
    }
  }

  /**
   * Single entry: 2131886080 (0x7f120000) + 739 (0x2e3) = 2131886819.
   */
  public static final class Style {
    public static final int style_7f1202e3 = 2131886819;

    private Style() {
    }
  }
}
