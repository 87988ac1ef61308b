package com.garberia.Diabetesreferencevalue;

public final class R {
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int backgroundTransparent=0x7f010002;
        public static final int textColor=0x7f010001;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int about_clicked=0x7f020001;
        public static final int background=0x7f020002;
        public static final int click=0x7f020003;
        public static final int click2=0x7f020004;
        public static final int cover=0x7f020005;
        public static final int d10=0x7f020006;
        public static final int d12=0x7f020007;
        public static final int d14=0x7f020008;
        public static final int d16=0x7f020009;
        public static final int d18=0x7f02000a;
        public static final int d20=0x7f02000b;
        public static final int d22=0x7f02000c;
        public static final int d24=0x7f02000d;
        public static final int d26=0x7f02000e;
        public static final int d28=0x7f02000f;
        public static final int d30=0x7f020010;
        public static final int d32=0x7f020011;
        public static final int d34=0x7f020012;
        public static final int d36=0x7f020013;
        public static final int d38=0x7f020014;
        public static final int d40=0x7f020015;
        public static final int d6=0x7f020016;
        public static final int d8=0x7f020017;
        public static final int empty=0x7f020018;
        public static final int icon=0x7f020019;
        public static final int s10=0x7f02001a;
        public static final int s12=0x7f02001b;
        public static final int s14=0x7f02001c;
        public static final int s16=0x7f02001d;
        public static final int s18=0x7f02001e;
        public static final int s20=0x7f02001f;
        public static final int s22=0x7f020020;
        public static final int s24=0x7f020021;
        public static final int s26=0x7f020022;
        public static final int s28=0x7f020023;
        public static final int s30=0x7f020024;
        public static final int s32=0x7f020025;
        public static final int s34=0x7f020026;
        public static final int s36=0x7f020027;
        public static final int s38=0x7f020028;
        public static final int s40=0x7f020029;
        public static final int s6=0x7f02002a;
        public static final int s8=0x7f02002b;
        public static final int serch=0x7f02002c;
        public static final int setting=0x7f02002d;
        public static final int setting1=0x7f02002e;
        public static final int shape=0x7f02002f;
        public static final int shape2=0x7f020030;
    }
    public static final class id {
        public static final int Ibtn1=0x7f050001;
        public static final int Ibtn2=0x7f050002;
        public static final int Ibtn3=0x7f050003;
        public static final int Ibtn4=0x7f050004;
        public static final int Ibtn5=0x7f050005;
        public static final int Ibtn6=0x7f050006;
        public static final int Ibtn7=0x7f050007;
        public static final int Ibtn8=0x7f050008;
        public static final int IbtnAbout=0x7f050000;
 		public static final int TextView01=0x7f05000f;
 		public static final int adView=0x7f050009;        
        public static final int btnNext=0x7f050023;
        public static final int btnUp=0x7f050022;
        public static final int column1_1=0x7f05001d;   
        public static final int column1_2=0x7f05001e;
        public static final int column1_3=0x7f05001f;
        public static final int column1_4=0x7f050020;
        public static final int column1_5=0x7f050021;
        public static final int content=0x7f05001a;
        public static final int day1=0x7f050011;
        public static final int day2=0x7f050012;
        public static final int day3=0x7f050013;
        public static final int day4=0x7f050014;
        public static final int day5=0x7f050015;
        public static final int day6=0x7f050016;
        public static final int day7=0x7f050017;
        public static final int day8=0x7f05001b;
        public static final int item1_1=0x7f05000b;
        public static final int item1_2=0x7f05000c;
        public static final int item1_3=0x7f05000d;
        public static final int item1_4=0x7f05000e;
        public static final int item1_5=0x7f050010;      
        public static final int layout=0x7f050018;
        public static final int llayout=0x7f05001c;
        public static final int svContent=0x7f050019;
        public static final int tvTitle=0x7f05000a;
        public static final int wbabout=0x7f050024;
    }
    public static final class layout {
        public static final int first=0x7f030000;
        public static final int list_item=0x7f030001;
        public static final int list_item1=0x7f030002;
        public static final int list_item2=0x7f030003;
        public static final int list_item6=0x7f030004;
        public static final int showcontent=0x7f030005;
        public static final int showcontent2=0x7f030006;
        public static final int showlist1=0x7f030007;
        public static final int showlist2=0x7f030008;
        public static final int showlist3=0x7f030009;
        public static final int showlist6=0x7f03000a;
        public static final int temp=0x7f03000b;
        public static final int webabout=0x7f03000c;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a net-youmi-android-AdView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #net_youmi_android_AdView_backgroundColor net:backgroundColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #net_youmi_android_AdView_backgroundTransparent net:backgroundTransparent}</code></td><td></td></tr>
         * <tr><td><code>{@link #net_youmi_android_AdView_textColor net:textColor}</code></td><td></td></tr>
         * </table>
         * @see #net_youmi_android_AdView_backgroundColor
         * @see #net_youmi_android_AdView_backgroundTransparent
         * @see #net_youmi_android_AdView_textColor
         */
        public static final int[] net_youmi_android_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
         * <p>This symbol is the offset where the {@link com.garberia.Diabetesreferencevalue.R.attr#backgroundColor}
         * attribute's value can be found in the {@link #net_youmi_android_AdView} array.
         *
         *
         * @attr name net:backgroundColor
         */
        public static final int net_youmi_android_AdView_backgroundColor = 0;
        /**
         * <p>This symbol is the offset where the {@link com.garberia.Diabetesreferencevalue.R.attr#backgroundTransparent}
         * attribute's value can be found in the {@link #net_youmi_android_AdView} array.
         *
         *
         * @attr name net:backgroundTransparent
         */
        public static final int net_youmi_android_AdView_backgroundTransparent = 2;
        /**
         * <p>This symbol is the offset where the {@link com.garberia.Diabetesreferencevalue.R.attr#textColor}
         * attribute's value can be found in the {@link #net_youmi_android_AdView} array.
         *
         *
         * @attr name net:textColor
         */
        public static final int net_youmi_android_AdView_textColor = 1;
    }
}
