package com.huawei.rtc.rtsa4j;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int Base_Translucent = 0x7f150122;

        private style() {
        }
    }

    public static final class string {
        public static final int hms_bindfaildlg_message = 0x7f1405a4;

        public static final int hms_bindfaildlg_title = 0x7f1405a5;

        public static final int hms_confirm = 0x7f1405a6;

        public static final int hms_is_spoof = 0x7f1405a7;

        public static final int hms_spoof_hints = 0x7f1405a9;

        private string() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 0x7f0e001d;

        private layout() {
        }
    }

    public static final class id {
        public static final int content_layout = 0x7f0b0213;

        public static final int divider = 0x7f0b0266;

        public static final int enable_service_text = 0x7f0b028b;

        private id() {
        }
    }

    public static final class color {
        public static final int emui_color_gray_1 = 0x7f060223;

        public static final int emui_color_gray_10 = 0x7f060224;

        public static final int emui_color_gray_7 = 0x7f06022a;

        private color() {
        }
    }
}
