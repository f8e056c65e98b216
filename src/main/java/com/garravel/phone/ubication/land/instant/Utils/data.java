/*
 * Holds a table of countries with their calling codes and map coordinates in four parallel arrays,
 * plus a lookup that turns an international phone number into a country name. Entry i of
 * countryNames, countryAreaCodes, latitud and longitud all describe the same country, so the
 * arrays must be edited together and kept in the same order. nombrepais reads only countryNames
 * and countryAreaCodes. It strips the number's international prefix and then scans every code,
 * keeping the longest one the digits start with. CountryCodesTest builds its list from this table,
 * checking its size and its first and last rows.
 */
package com.garravel.phone.ubication.land.instant.Utils;

/**
 * The world's calling codes, one row per country in alphabetical order of its English name
 * (as Locale's getDisplayCountry in English gives it): the code without its plus, and the
 * country's centre in degrees. The four arrays are aligned by index.
 */
public class data {

    /**
     * Index order is the order of the list screen and the tie-break order of nombrepais. An entry
     * cannot be moved without moving the same index in the other three arrays.
     */
    public static final String[] countryNames = {
            "Afghanistan", "Åland Islands", "Albania", "Algeria", "American Samoa", "Andorra", "Angola",
            "Anguilla", "Antigua & Barbuda", "Argentina", "Armenia", "Aruba", "Australia", "Austria",
            "Azerbaijan", "Bahamas", "Bahrain", "Bangladesh", "Barbados", "Belarus", "Belgium",
            "Belize", "Benin", "Bermuda", "Bhutan", "Bolivia", "Bosnia & Herzegovina", "Botswana",
            "Bouvet Island", "Brazil", "British Indian Ocean Territory", "British Virgin Islands",
            "Brunei", "Bulgaria", "Burkina Faso", "Burundi", "Cambodia", "Cameroon", "Canada",
            "Cape Verde", "Caribbean Netherlands", "Cayman Islands", "Central African Republic", "Chad",
            "Chile", "China", "Christmas Island", "Cocos (Keeling) Islands", "Colombia", "Comoros",
            "Congo - Brazzaville", "Congo - Kinshasa", "Cook Islands", "Costa Rica", "Côte d’Ivoire",
            "Croatia", "Cuba", "Curaçao", "Cyprus", "Czechia", "Denmark", "Djibouti", "Dominica",
            "Dominican Republic", "Ecuador", "Egypt", "El Salvador", "Equatorial Guinea", "Eritrea",
            "Estonia", "Eswatini", "Ethiopia", "Falkland Islands", "Faroe Islands", "Fiji", "Finland",
            "France", "French Guiana", "French Polynesia", "French Southern Territories", "Gabon",
            "Gambia", "Georgia", "Germany", "Ghana", "Gibraltar", "Greece", "Greenland", "Grenada",
            "Guadeloupe", "Guam", "Guatemala", "Guernsey", "Guinea", "Guinea-Bissau", "Guyana", "Haiti",
            "Honduras", "Hong Kong SAR China", "Hungary", "Iceland", "India", "Indonesia", "Iran",
            "Iraq", "Ireland", "Isle of Man", "Israel", "Italy", "Jamaica", "Japan", "Jersey", "Jordan",
            "Kazakhstan", "Kenya", "Kiribati", "Kosovo", "Kuwait", "Kyrgyzstan", "Laos", "Latvia",
            "Lebanon", "Lesotho", "Liberia", "Libya", "Liechtenstein", "Lithuania", "Luxembourg",
            "Macao SAR China", "Madagascar", "Malawi", "Malaysia", "Maldives", "Mali", "Malta",
            "Marshall Islands", "Martinique", "Mauritania", "Mauritius", "Mayotte", "Mexico",
            "Micronesia", "Moldova", "Monaco", "Mongolia", "Montenegro", "Montserrat", "Morocco",
            "Mozambique", "Myanmar (Burma)", "Namibia", "Nauru", "Nepal", "Netherlands",
            "New Caledonia", "New Zealand", "Nicaragua", "Niger", "Nigeria", "Niue", "Norfolk Island",
            "Northern Mariana Islands", "North Korea", "North Macedonia", "Norway", "Oman", "Pakistan",
            "Palau", "Palestinian Territories", "Panama", "Papua New Guinea", "Paraguay", "Peru",
            "Philippines", "Pitcairn Islands", "Poland", "Portugal", "Puerto Rico", "Qatar", "Réunion",
            "Romania", "Russia", "Rwanda", "Samoa", "San Marino", "São Tomé & Príncipe", "Saudi Arabia",
            "Senegal", "Serbia", "Seychelles", "Sierra Leone", "Singapore", "Sint Maarten", "Slovakia",
            "Slovenia", "Solomon Islands", "Somalia", "South Africa",
            "South Georgia & South Sandwich Islands", "South Korea", "South Sudan", "Spain",
            "Sri Lanka", "St. Barthélemy", "St. Helena", "St. Kitts & Nevis", "St. Lucia", "St. Martin",
            "St. Pierre & Miquelon", "St. Vincent & Grenadines", "Sudan", "Suriname",
            "Svalbard & Jan Mayen", "Sweden", "Switzerland", "Syria", "Taiwan", "Tajikistan",
            "Tanzania", "Thailand", "Timor-Leste", "Togo", "Tokelau", "Tonga", "Trinidad & Tobago",
            "Tunisia", "Turkey", "Turkmenistan", "Turks & Caicos Islands", "Tuvalu",
            "U.S. Outlying Islands", "U.S. Virgin Islands", "Uganda", "Ukraine", "United Arab Emirates",
            "United Kingdom", "United States", "Uruguay", "Uzbekistan", "Vanuatu", "Vatican City",
            "Venezuela", "Vietnam", "Wallis & Futuna", "Western Sahara", "Yemen", "Zambia", "Zimbabwe"
    };

    /**
     * Codes are digit strings with no plus sign. Some are longer than a country code alone, and
     * several countries share the same value, so neither codes nor names can be used as a unique
     * key across the arrays.
     */
    public static final String[] countryAreaCodes = {
            "93", "35818", "355", "213", "1684", "376", "244", "1264", "1268", "54", "374", "297", "61",
            "43", "994", "1242", "973", "880", "1246", "375", "32", "501", "229", "1441", "975", "591",
            "387", "267", "47", "55", "246", "1284", "673", "359", "226", "257", "855", "237", "1",
            "238", "599", "1345", "236", "235", "56", "86", "61", "61", "57", "269", "242", "243",
            "682", "506", "225", "385", "53", "599", "357", "420", "45", "253", "1767", "1809", "593",
            "20", "503", "240", "291", "372", "268", "251", "500", "298", "679", "358", "33", "594",
            "689", "262", "241", "220", "995", "49", "233", "350", "30", "299", "1473", "590", "1671",
            "502", "441481", "224", "245", "592", "509", "504", "852", "36", "354", "91", "62", "98",
            "964", "353", "441624", "972", "39", "1876", "81", "441534", "962", "7", "254", "686",
            "383", "965", "996", "856", "371", "961", "266", "231", "218", "423", "370", "352", "853",
            "261", "265", "60", "960", "223", "356", "692", "596", "222", "230", "262", "52", "691",
            "373", "377", "976", "382", "1664", "212", "258", "95", "264", "674", "977", "31", "687",
            "64", "505", "227", "234", "683", "672", "1670", "850", "389", "47", "968", "92", "680",
            "970", "507", "675", "595", "51", "63", "64", "48", "351", "1787", "974", "262", "40", "7",
            "250", "685", "378", "239", "966", "221", "381", "248", "232", "65", "1721", "421", "386",
            "677", "252", "27", "500", "82", "211", "34", "94", "590", "290", "1869", "1758", "590",
            "508", "1784", "249", "597", "4779", "46", "41", "963", "886", "992", "255", "66", "670",
            "228", "690", "676", "1868", "216", "90", "993", "1649", "688", "268", "1340", "256", "380",
            "971", "44", "1", "598", "998", "678", "3906698", "58", "84", "681", "2125288", "967",
            "260", "263"
    };

    /**
     * Latitude in decimal degrees, positive north and negative south; index 0 is 33.0 for
     * countryNames[0].
     */
    public static final double[] latitud = {
            33.0, 60.1167, 41.0, 28.0, -14.3333, 42.5, -12.5, 18.25, 17.05, -34.0, 40.0, 12.5, -27.0,
            47.3333, 40.5, 24.25, 26.0, 24.0, 13.1667, 53.0, 50.8333, 17.25, 9.5, 32.3333, 27.5, -17.0,
            44.0, -22.0, -54.4333, -10.0, -6.0, 18.4314, 4.5, 43.0, 13.0, -3.5, 13.0, 6.0, 60.0, 16.0,
            12.18, 19.5, 7.0, 15.0, -30.0, 35.0, -10.5, -12.5, 4.0, -12.1667, -1.0, 0.0, -21.2333, 10.0,
            8.0, 45.1667, 21.5, 12.1167, 35.0, 49.75, 56.0, 11.5, 15.4167, 19.0, -2.0, 27.0, 13.8333,
            2.0, 15.0, 59.0, -26.5, 8.0, -51.75, 62.0, -18.0, 64.0, 46.0, 4.0, -15.0, -49.25, -1.0,
            13.4667, 42.0, 51.0, 8.0, 36.1333, 39.0, 72.0, 12.1167, 16.25, 13.4667, 15.5, 49.4667, 11.0,
            12.0, 5.0, 19.0, 15.0, 22.267, 47.0, 65.0, 20.0, -5.0, 32.0, 33.0, 53.0, 54.25, 31.47,
            42.8333, 18.25, 36.0, 49.25, 31.0, 48.0, 1.0, 1.4167, 42.6667, 29.5, 41.0, 18.0, 57.0,
            33.8333, -29.5, 6.5, 25.0, 47.2667, 56.0, 49.75, 22.1667, -20.0, -13.5, 2.5, 3.25, 17.0,
            35.8333, 9.0, 14.6667, 20.0, -20.2833, -12.8333, 23.0, 6.9167, 47.0, 43.7333, 46.0, 42.5,
            16.75, 32.0, -18.25, 22.0, -22.0, -0.5333, 28.0, 52.5, -21.5, -41.0, 13.0, 16.0, 10.0,
            -19.0333, -29.0333, 15.2, 40.0, 41.8333, 62.0, 21.0, 30.0, 7.5, 31.9, 9.0, -6.0, -23.0,
            -10.0, 13.0, -25.0667, 52.0, 39.5, 18.25, 25.5, -21.15, 46.0, 60.0, -2.0, -13.5833, 43.7667,
            1.0, 25.0, 14.0, 44.0, -4.5833, 8.5, 1.3667, 18.0333, 48.6667, 46.1167, -8.0, 10.0, -29.0,
            -54.5, 37.0, 7.0, 40.0, 7.0, 18.5, -15.95, 17.3333, 13.8833, 18.0833, 46.8333, 13.25, 15.0,
            4.0, 78.0, 62.0, 47.0, 35.0, 23.5, 39.0, -6.0, 15.0, -8.8333, 8.0, -9.0, -20.0, 11.0, 34.0,
            39.0, 40.0, 21.75, -8.0, 19.3, 18.35, 1.0, 49.0, 24.0, 54.0, 38.0, -33.0, 41.0, -16.0, 41.9,
            8.0, 16.1667, -13.3, 24.5, 15.0, -15.0, -20.0
    };

    /**
     * Longitude in decimal degrees, positive east and negative west; index 0 is 65.0, so the first
     * country's point is (33.0, 65.0).
     */
    public static final double[] longitud = {
            65.0, 19.9, 20.0, 3.0, -170.0, 1.5, 18.5, -63.1667, -61.8, -64.0, 45.0, -69.9667, 133.0,
            13.3333, 47.5, -76.0, 50.55, 90.0, -59.5333, 28.0, 4.0, -88.75, 2.25, -64.75, 90.5, -65.0,
            18.0, 24.0, 3.4, -55.0, 71.5, -64.6231, 114.6667, 25.0, -2.0, 30.0, 105.0, 12.0, -95.0,
            -24.0, -68.25, -80.5, 21.0, 19.0, -71.0, 105.0, 105.6667, 96.8333, -72.0, 44.25, 15.0, 25.0,
            -159.7667, -84.0, -5.0, 15.5, -80.0, -68.9333, 33.0, 15.5, 10.0, 43.0, -61.3333, -70.6667,
            -77.5, 30.0, -88.9167, 10.0, 39.0, 26.0, 31.5, 38.0, -59.0, -7.0, 175.0, 26.0, 2.0, -53.0,
            -140.0, 69.167, 11.75, -16.5667, 43.5, 9.0, -2.0, -5.35, 22.0, -40.0, -61.6667, -61.5833,
            144.7833, -90.25, -2.5833, -10.0, -15.0, -59.0, -72.4167, -86.5, 114.188, 20.0, -18.0, 77.0,
            120.0, 53.0, 44.0, -8.0, -4.5, 35.13, 12.8333, -77.5, 138.0, -2.1667, 36.0, 68.0, 38.0,
            173.0, 21.1667, 45.75, 75.0, 105.0, 25.0, 35.8333, 28.5, -9.5, 17.0, 9.5333, 24.0, 6.1667,
            113.55, 47.0, 34.0, 112.5, 73.0, -4.0, 14.5833, 168.0, -61.0, -12.0, 57.55, 45.1667, -102.0,
            158.25, 29.0, 7.4, 105.0, 19.3, -62.2, -5.0, 35.0, 98.0, 17.0, 166.9167, 84.0, 5.75, 165.5,
            174.0, -85.0, 8.0, 8.0, -169.8667, 167.95, 145.75, 127.0, 22.0, 10.0, 57.0, 70.0, 134.5,
            35.2, -80.0, 147.0, -58.0, -76.0, 122.0, -130.1, 20.0, -8.0, -66.5, 51.25, 55.5, 25.0,
            100.0, 30.0, -172.3333, 12.4167, 7.0, 45.0, -14.0, 21.0, 55.6667, -11.5, 103.8, -63.05,
            19.5, 14.8167, 159.0, 49.0, 24.0, -37.0, 127.5, 30.0, -4.0, 81.0, -63.4167, -5.72, -62.75,
            -60.9667, -63.95, -56.3333, -61.2, 30.0, -56.0, 20.0, 15.0, 8.0, 38.0, 121.0, 71.0, 35.0,
            100.0, 125.9167, 1.1667, -172.0, -175.0, -61.0, 9.0, 35.0, 60.0, -71.5833, 178.0, 166.6333,
            -64.9333, 32.0, 32.0, 54.0, -2.0, -97.0, -56.0, 64.0, 167.0, 12.45, -66.0, 107.8333, -176.2,
            -13.0, 48.0, 30.0, 30.0
    };

    /**
     * The name of the country whose calling code begins a number written with its international
     * prefix ("+" or "00"; spaces and dashes are skipped). The longest matching code wins, and of
     * countries that share it, the first listed. A national number, or one whose code is not
     * known, gives porDefecto.
     */
    public static String nombrepais(String numero, String porDefecto) {
        // Only spaces and dashes are removed, and any other character stays in the string and
        // takes part in the prefix match. A null number throws a NullPointerException here.
        String digitos = numero.replace(" ", "").replace("-", "");
        // A plus is checked before 00, so "+00..." loses only its plus. A number with neither
        // prefix is treated as national, and no code lookup is made.
        if (digitos.startsWith("+")) {
            digitos = digitos.substring(1);
        } else if (digitos.startsWith("00")) {
            digitos = digitos.substring(2);
        } else {
            return porDefecto;
        }
        // If no code matches, for example when the number was only "+", the default comes back
        // unchanged.
        String nombre = porDefecto;
        int largo = 0;
        for (int i = 0; i < countryAreaCodes.length; i++) {
            // The strict greater-than makes the longest code win and keeps the first listed
            // country on a tie. For "+1 684 555", the digits are "1684555"; American Samoa's
            // "1684" matches first with length 4, so Canada's "1" later cannot replace it. For
            // "+61 ...", Australia wins over the later rows that also use "61".
            if (countryAreaCodes[i].length() > largo && digitos.startsWith(countryAreaCodes[i])) {
                nombre = countryNames[i];
                largo = countryAreaCodes[i].length();
            }
        }
        return nombre;
    }
}
