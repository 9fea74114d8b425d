/*
 * Holds int resource identifiers grouped by resource kind in nested holder classes, each with a
 * private constructor so none of them can be instantiated. Callers read the fields statically, and
 * nothing here holds state beyond the values. Some fields get their value in a static block
 * instead of at their declaration, which changes how the compiler treats them.
 */
package app.config;

public final class R2 {
    private R2() {}

    public static final class Attr {
        public static final int itemHeight = 2130772020;
        public static final int textSize = 2130772021;
        /**
         * dividerColor and centerColor are blank finals assigned in the static block, so unlike
         * itemHeight and textSize they are not compile-time constants: javac does not copy them
         * into callers' class files, and they cannot serve as switch case labels or annotation
         * values.
         */
        public static final int dividerColor;
        public static final int centerColor;

        static {
            dividerColor = 2130772022;
            centerColor = 2130772023;
        }

        private Attr() {}
    }

    /**
     * These six values are the same numbers that Styleable.styleablePicker lists, in the same
     * order.
     */
    public static final class Color2 {
        public static final int colorAccent = 2130969526;
        public static final int colorBorder = 2130969527;
        public static final int colorText = 2130969528;
        public static final int colorBackground = 2130969529;
        public static final int colorHighlight = 2130969530;
        public static final int colorDivider = 2130969531;

        private Color2() {}
    }

    public static final class Drawable2 {
        public static final int iconBack = 2131099899;
        public static final int iconClose = 2131099900;
        public static final int iconDone = 2131099901;
        public static final int iconArrow = 2131099902;
        public static final int iconCalendar = 2131099903;
        public static final int iconClock = 2131099904;
        public static final int iconPlus = 2131099905;
        public static final int iconMinus = 2131099906;
        public static final int iconEmpty = 2131099907;

        private Drawable2() {}
    }

    public static final class Layout {
        public static final int layoutDialog = 2131165635;
        public static final int layoutItem = 2131165636;
        public static final int layoutHeader = 2131165637;
        public static final int layoutFooter = 2131165638;
        public static final int layoutPicker = 2131165639;

        private Layout() {}
    }

    public static final class Mipmap {
        public static final int mipmapLauncher = 2131230981;

        private Mipmap() {}
    }

    public static final class String {
        /**
         * Fields without an initializer are filled in by the static block below; only stringTitle,
         * stringLoading and stringEdit are constant expressions that get inlined into code reading
         * them.
         */
        public static final int stringCancel;
        public static final int stringConfirm;
        public static final int stringHint;
        public static final int stringTitle = 2131296436;
        public static final int stringError;
        public static final int stringEmpty;
        public static final int stringLoading = 2131296822;
        public static final int stringSubmit;
        public static final int stringBack;
        public static final int stringNext;
        public static final int stringPrev;
        public static final int stringSearch;
        public static final int stringDelete;
        public static final int stringSave;
        public static final int stringEdit = 2131297103;
        public static final int stringUnit;
        public static final int stringLabel;
        public static final int stringTip;
        public static final int stringNote;
        public static final int stringWarn;

        static {
            stringCancel = 2131296418;
            stringConfirm = 2131296419;
            stringHint = 2131296497;
            stringError = 2131296532;
            stringEmpty = 2131296729;
            stringSubmit = 2131296884;
            stringBack = 2131296890;
            stringNext = 2131296983;
            stringPrev = 2131296984;
            stringSearch = 2131296985;
            stringDelete = 2131296986;
            stringSave = 2131297002;
            stringUnit = 2131297120;
            stringLabel = 2131297176;
            stringTip = 2131297446;
            stringNote = 2131297496;
            stringWarn = 2131297607;
        }

        private String() {}
    }

    public static final class Style {
        public static final int styleDialog = 2131361794;

        private Style() {}
    }

    public static final class Xml {
        public static final int xmlConfig = 2131492989;
        /**
         * xmlBackup, xmlRules and xmlDefault are set in the static block, so only xmlConfig is a
         * compile-time constant.
         */
        public static final int xmlBackup;
        public static final int xmlRules;
        public static final int xmlDefault;

        static {
            xmlBackup = 2131492990;
            xmlRules = 2131493078;
            xmlDefault = 2131493079;
        }

        private Xml() {}
    }

    public static final class Menu {
        public static final int menuMain = 2131820631;
        /**
         * Only menuMain is a compile-time constant; the other eight are assigned when Menu is
         * first initialized.
         */
        public static final int menuBack;
        public static final int menuSearch;
        public static final int menuCart;
        public static final int menuOrder;
        public static final int menuShare;
        public static final int menuDelete;
        public static final int menuEdit;
        public static final int menuFilter;

        static {
            menuBack = 2131821147;
            menuSearch = 2131821148;
            menuCart = 2131821149;
            menuOrder = 2131821150;
            menuShare = 2131821151;
            menuDelete = 2131821152;
            menuEdit = 2131821153;
            menuFilter = 2131821154;
        }

        private Menu() {}
    }

    public static final class Raw {
        /**
         * rawSplash and rawSound are assigned in the static block, while rawFont is a constant.
         */
        public static final int rawSplash;
        public static final int rawSound;
        public static final int rawFont = 2131886811;

        static {
            rawSplash = 2131886803;
            rawSound = 2131886810;
        }

        private Raw() {}
    }

    public static final class Styleable {
        /**
         * Ordered attribute identifiers; the index constants below address positions 0 to 5 of
         * this array, so reordering it changes what each index selects.
         */
        public static final int[] styleablePicker = {2130969526, 2130969527, 2130969528, 2130969529,
                2130969530, 2130969531};
        /**
         * Every index must stay below styleablePicker.length, which is 6.
         */
        public static final int attrItemHeightIndex = 0;
        public static final int attrTextSizeIndex = 1;
        public static final int attrDividerIndex = 2;
        public static final int attrCenterIndex = 3;
        public static final int attrVisibleIndex = 4;
        public static final int attrSpacingIndex = 5;

        private Styleable() {}
    }
}
