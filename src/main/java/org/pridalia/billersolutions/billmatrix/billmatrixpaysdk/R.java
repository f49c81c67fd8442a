package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk;

public final class R {

    public static final class string {
        public static final int title_activity_bptext_field = 2131954007;
        public static final int title_activity_checkout = 2131954008;
        public static final int title_activity_wallet_detail = 2131954009;
        public static final int payment_method_modal_message = 2131954010;
        public static final int wallet_available_payment_methods = 2131954011;
    }

    public static final class color {
        public static final int black = 2131099695;
        public static final int my_light_primary = 2131100521;
        public static final int white = 2131100689;
    }

    public static final class style {
        public static final int AppTheme = 2132017163;
        public static final int Theme_BillPaySDKSample = 2132017873;
    }

    public static final class drawable {
        public static final int alipay = 2131230846;
        public static final int amazonpay = 2131230847;
        public static final int applepay = 2131230852;
        public static final int googlepay = 2131230968;
        public static final int paypal = 2131231387;
        public static final int venmo = 2131231442;
        public static final int default192 = 2131231444;
        public static final int mastercard_debit = 2131231445;
        public static final int visa_debit = 2131231446;
        public static final int amex;
        public static final int discover;
        public static final int mastercard;
        public static final int resource_default;
        public static final int visa;

        // Assigned at class initialization, so these are not compile-time constants
        static {
            amex = 2131230848;
            discover = 2131230944;
            mastercard = 2131231253;
            resource_default = 2131231393;
            visa = 2131231443;
        }
    }
}
