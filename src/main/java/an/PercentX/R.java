package an.PercentX;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int backt=0x7f020000;
        public static final int backt2=0x7f020001;
        public static final int buttonc=0x7f020002;
        public static final int buttonc2=0x7f020003;
        public static final int buttonc3=0x7f020004;
        public static final int buttonc4=0x7f020005;
        public static final int bv=0x7f020006;
        public static final int icon=0x7f020007;
        public static final int push_icon=0x7f020008;
        public static final int row1=0x7f020009;
        public static final int row2=0x7f02000a;
        public static final int tedit=0x7f02000b;
    }
    public static final class id {
        public static final int adView=0x7f050016;
        public static final int bacht3=0x7f050010;
        public static final int backbutton=0x7f050002;
        public static final int bdel=0x7f050014;
        public static final int bdrei3=0x7f05000a;
        public static final int beins3=0x7f050008;
        public static final int bfuenf3=0x7f05000c;
        public static final int bneun3=0x7f050011;
        public static final int bnull3=0x7f050012;
        public static final int bpunkt=0x7f050013;
        public static final int bsechs3=0x7f05000d;
        public static final int bsieben3=0x7f05000f;
        public static final int buttoncalc=0x7f050007;
        public static final int bvier3=0x7f05000b;
        public static final int bzwei3=0x7f050009;
        public static final int exitbutton=0x7f05000e;
        public static final int imageView=0x7f050000;
        public static final int myTableLayout=0x7f050003;
        public static final int num=0x7f050004;
        public static final int num2=0x7f050005;
        public static final int status=0x7f050006;
        public static final int textView=0x7f050001;
        public static final int werbung=0x7f050015;
    }
    public static final class layout {
        public static final int airpush_notify=0x7f030000;
        public static final int ergebnis=0x7f030001;
        public static final int main=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
