package quarozo.mobilenumbertracker;

/**
 * The number-series tables that MainActivity looks a four-digit prefix up in.
 */
public class SeriesList {

    /** Rows are [operator code, provider name, company name]. */
    public static String[][] netWorkProvider = {
            {"AC", "Aircel", "Aircel Ltd."},
            {"AT", "Airtel", "Bharti Airtel Ltd."},
            {"CC", "BSNL CDMA", "Bharat Sanchar Nigam Ltd."},
            {"CG", "BSNL Cellone GSM", "Bharat Sanchar Nigam Ltd."},
            {"DC", "Datacom", "Datacom Solutions Pvt. Ltd."},
            {"DP", "MTNL Dolphin", "Mahanagar Telephone Nigam Ltd."},
            {"ET", "Etisalat", "Etisalat DB Telecom Pvt. Ltd."},
            {"ID", "Idea", "Idea Cellular Ltd."},
            {"LM", "Loop Mobile", "Loop Mobile India Ltd."},
            {"MT", "MTS", "Sistema Shyam TeleServices Ltd."},
            {"PG", "Ping CDMA", "HFCL Infotel Ltd."},
            {"RC", "Reliance CDMA", "Reliance Communication Ltd."},
            {"RG", "Reliance GSM", "Reliance Communication Ltd."},
            {"RJ", "Reliance Jio", "Reliance Jio Infocomm Ltd."},
            {"SP", "Spice", "Spice Communications Ltd."},
            {"SR", "Subrin", "Subrin Telecom Ltd."},
            {"ST", "S Tel", "S Tel Pvt. Ltd."},
            {"T24", "T24 Mobile", "TATA Teleservices Ltd."},
            {"TD", "Tata Docomo GSM", "TATA Teleservices Ltd."},
            {"TI", "Tata Indicom", "TATA Teleservices Ltd."},
            {"TN", "Telenor", "Telewings Communications Services Pvt. Ltd."},
            {"UN", "Uninor", "Unitech Wireless Pvt. Ltd."},
            {"VC", "Virgin Mobile CDMA", "TATA Teleservices Ltd."},
            {"VD", "Videocon", "Videocon Telecommunications Ltd."},
            {"VF", "Vodafone", "Vodafone India Ltd."},
            {"VG", "Virgin Mobile GSM", "TATA Teleservices Ltd."}};

    /** Rows are [circle code, name, latitude, longitude]. */
    public static String[][] location = {
            {"AP", "Andhra Pradesh", "17.3850", "78.4867"},
            {"AS", "Assam", "26.1445", "91.7362"},
            {"BR", "Bihar & Jharkhand", "25.5941", "85.1376"},
            {"CH", "Chennai", "13.0827", "80.2707"},
            {"DL", "Delhi NCR", "28.6139", "77.2090"},
            {"GJ", "Gujarat", "23.0225", "72.5714"},
            {"HP", "Himachal Pradesh", "31.1048", "77.1734"},
            {"HR", "Haryana", "29.0588", "76.0856"},
            {"JK", "Jammu & Kashmir", "34.0837", "74.7973"},
            {"KA", "Karnataka", "12.9716", "77.5946"},
            {"KL", "Kerala", "8.5241", "76.9366"},
            {"KO", "Kolkata", "22.5726", "88.3639"},
            {"MH", "Maharashtra & Goa", "18.5204", "73.8567"},
            {"MP", "Madhya Pradesh & Chhattisgarh", "23.2599", "77.4126"},
            {"MU", "Mumbai", "19.0760", "72.8777"},
            {"NE", "North East", "25.5788", "91.8933"},
            {"OR", "Odisha", "20.2961", "85.8245"},
            {"PB", "Punjab", "30.9010", "75.8573"},
            {"RJ", "Rajasthan", "26.9124", "75.7873"},
            {"TN", "Tamil Nadu", "9.9252", "78.1198"},
            {"UE", "Uttar Pradesh (East)", "26.8467", "80.9462"},
            {"UW", "Uttar Pradesh (West) & Uttarakhand", "28.9845", "77.7064"},
            {"WB", "West Bengal", "22.9868", "87.8550"}};

    /** The places of location in short form, index for index. */
    public static String[] trimmedLoactions = {"Andhra Pradesh", "Assam", "Bihar", "Chennai", "Delhi",
            "Gujarat", "Himachal Pradesh", "Haryana", "Jammu", "Karnataka", "Kerala", "Kolkata",
            "Maharashtra", "Madhya Pradesh", "Mumbai", "Shillong", "Odisha", "Punjab", "Rajasthan",
            "Tamil Nadu", "Lucknow", "Meerut", "West Bengal"};

    /**
     * Series entries, "prefix operatorCode circleCode"; the fixed 92xx, 93xx and 94xx ranges are
     * "prefix circleCode".
     */
    public static String series =
            "7000 RJ MP 7021 RJ MU 7290 RJ DL 7503 ET DL 7838 DC DL 8010 UN DL 8050 VD KA 8130 AT "
            + "DL 8547 CG KL 8800 AT DL 8860 VF DL 8900 CC WB 9006 RC BR 9013 TD DL 9015 VD HR 9136 "
            + "MT MU 9163 MT KO 9210 DL 9212 DL 9320 MU 9350 DL 9412 UW 9414 RJ 9415 UE 9419 JK 9431 "
            + "BR 9434 WB 9435 AS 9436 NE 9437 OR 9440 AP 9443 TN 9447 KL 9448 KA 9540 T24 DL 9569 TN "
            + "UE 9650 SR DL 9700 TI AP 9718 TI DL 9810 AT DL 9811 VF DL 9812 ID HR 9813 VF HR 9814 "
            + "SP PB 9815 AT PB 9816 AT HP 9817 RG HP 9818 AT DL 9819 VF MU 9820 VF MU 9821 LM MU "
            + "9822 ID MH 9823 VF MH 9824 ID GJ 9825 VF GJ 9826 ID MP 9827 RG MP 9828 VF RJ 9829 AT "
            + "RJ 9830 VF KO 9831 AT KO 9832 RG WB 9835 RG BR 9840 AT CH 9841 AC CH 9842 AC TN 9843 "
            + "VF TN 9845 AT KA 9846 VF KL 9847 ID KL 9848 ID AP 9849 AT AP 9855 PG PB 9861 RG OR "
            + "9862 AT NE 9864 RG AS 9868 DP DL 9869 DP MU 9873 VF DL 9880 AT KA 9891 ID DL 9897 AT "
            + "UW 9906 AT JK 9911 ID DL 9929 RC RJ 9953 VF DL 9990 ST DL 9991 VG DL 9999 VC DL";
}
