package com.garvalix.labs.androidquran.pages.alronia;

public final class R {

    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int alronia_description = 2131886548;
        public static final int alronia_title = 2131886549;

        public static final int qari_abdulaziz_zahrani_gapless = 2131886818;
        public static final int qari_abdulbaset = 2131886819;
        public static final int qari_abdulbaset_gapless = 2131886820;
        public static final int qari_abdulbaset_mujawwad = 2131886821;
        public static final int qari_abdulbaset_mujawwad_gapless = 2131886822;
        public static final int qari_abdullah_matroud_gapless = 2131886823;
        public static final int qari_abdulmuhsin_qasim_gapless = 2131886824;
        public static final int qari_abdulrahman_alshahat_gapless = 2131886825;
        public static final int qari_abdurrashid_sufi_gapless = 2131886826;
        public static final int qari_afasy = 2131886827;
        public static final int qari_afasy_cali_gapless = 2131886828;
        public static final int qari_afasy_gapless = 2131886829;
        public static final int qari_ahmad_nauina_gapless = 2131886830;
        public static final int qari_ajamy_gapless = 2131886831;
        public static final int qari_akram_al_alaqmi = 2131886832;
        public static final int qari_ali_hajjaj_alsouasi_gapless = 2131886833;
        public static final int qari_ali_jaber_gapless = 2131886834;
        public static final int qari_ayman_suwaid = 2131886835;
        public static final int qari_ayyoub = 2131886836;
        public static final int qari_ayyoub_gapless = 2131886837;
        public static final int qari_aziz_alili_gapless = 2131886838;
        public static final int qari_bandar_baleela_gapless = 2131886839;
        public static final int qari_basfar = 2131886840;
        public static final int qari_basfar_gapless = 2131886841;
        public static final int qari_dussary = 2131886842;
        public static final int qari_fares_abbad_gapless = 2131886843;
        public static final int qari_hani_rifai = 2131886844;
        public static final int qari_hani_rifai_gapless = 2131886845;
        public static final int qari_hudhayfi = 2131886846;
        public static final int qari_husary_gapless = 2131886847;
        public static final int qari_husary_iza3a_gapless = 2131886848;
        public static final int qari_husary_mujawwad = 2131886849;
        public static final int qari_jibreel = 2131886850;
        public static final int qari_jibreel_gapless = 2131886851;
        public static final int qari_juhany_gapless = 2131886852;
        public static final int qari_khalifa_taniji_gapless = 2131886853;
        public static final int qari_mahmoud_ali_albana_gapless = 2131886854;
        public static final int qari_minshawi_mujawwad = 2131886855;
        public static final int qari_minshawi_murattal_gapless = 2131886856;
        public static final int qari_mishari_walk_gapless = 2131886857;
        public static final int qari_mohammad_altablawi_gapless = 2131886858;
        public static final int qari_mostafa_ismaeel_gapless = 2131886859;
        public static final int qari_muaiqly = 2131886860;
        public static final int qari_muaiqly_gapless = 2131886861;
        public static final int qari_qatami_gapless = 2131886862;
        public static final int qari_saad_al_ghamdi = 2131886863;
        public static final int qari_saad_al_ghamidi_gapless = 2131886864;
        public static final int qari_sahl_yaseen_gapless = 2131886865;
        public static final int qari_salah_budair_gapless = 2131886866;
        public static final int qari_salah_bukhatir_gapless = 2131886867;
        public static final int qari_shatri = 2131886868;
        public static final int qari_shatri_gapless = 2131886869;
        public static final int qari_shuraym = 2131886870;
        public static final int qari_shuraym_gapless = 2131886871;
        public static final int qari_suadis = 2131886872;
        public static final int qari_sudais_gapless = 2131886873;
        public static final int qari_tablawy = 2131886874;
        public static final int qari_walk = 2131886875;
        public static final int qari_walk_gapless = 2131886876;
        public static final int qari_yasser_dussary_gapless = 2131886877;


    }

    public static final class array {
        private array() {
        }

        public static final int quran_readers_db_name = 2130903051;
        public static final int quran_readers_have_gapless_equivalents = 2130903052;
        public static final int quran_readers_name = 2130903053;
        public static final int quran_readers_path = 2130903054;
        public static final int quran_readers_urls = 2130903055;
    }

}
