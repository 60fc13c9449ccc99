package com.midera.prisonbreak.resources;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int app_id = 2131492903;
        public static final int app_name = 2131492904;

        private string() {
        }
    }

    public static final class raw {
        public static final int alert = 2131427328;

        private raw() {
        }
    }

    public static final class drawable {
        public static final int anp_notification_icon = 2131099744;
        public static final int large_icon = 2131099797;

        private drawable() {
        }
    }
}
