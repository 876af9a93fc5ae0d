package lanroren.screen.off;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int widget=0x7f020001;
        public static final int widget_s=0x7f020002;
    }
    public static final class id {
        public static final int btn_widget=0x7f060000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int widget=0x7f030001;
        public static final int widgets=0x7f030002;
    }
    public static final class string {
        public static final int admin_desc=0x7f050000;
        public static final int admin_label=0x7f050002;
        public static final int app_name=0x7f050001;
    }
    public static final class xml {
        public static final int my_admin=0x7f040000;
        public static final int widget=0x7f040001;
        public static final int widgets=0x7f040002;
    }
}
