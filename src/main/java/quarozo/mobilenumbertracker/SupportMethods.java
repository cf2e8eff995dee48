/*
 * Static string checks and trims for typed input: a character whitelist test, a digits-only test,
 * and removal of a leading '+' with two following characters or of the first character. Both tests
 * return true for an empty string.
 */
package quarozo.mobilenumbertracker;

public class SupportMethods {

    /**
     * Accepts ASCII letters, digits, '.', space, '&', '-', '(' and ')'; any other character
     * returns false at once.
     */
    static boolean alphaNumeric(String s) {
        for (int i = 0, len = s.length(); i < len; i++) {
            if (s.charAt(i) == ' ' || s.charAt(i) == '&' || s.charAt(i) == '-' || s.charAt(i) == '(' || s.charAt(i) == ')')
                continue;

            else if ((s.charAt(i) >= '0' && s.charAt(i) <= '9') || (s.charAt(i) >= 'a' && s.charAt(i) <= 'z') || (s.charAt(i) >= 'A' && s.charAt(i) <= 'Z') || s.charAt(i) == '.')
                continue;
            return false;
        }

        return true;
    }

    static boolean isNumeric(String s) {
        for (int i = 0, len = s.length(); i < len; i++) {
            if (s.charAt(i) >= '0' && s.charAt(i) <= '9') continue;
            return false;
        }

        return true;
    }

    /**
     * s must be non-empty, since charAt(0) throws otherwise. Any first character other than '+' is
     * dropped, so callers must check it is a '0'.
     */
    static String removePlusAndZero(String s) {
        int len = s.length();
        if (s.charAt(0) == '+') {
            // drops the '+' and the two-digit country code
            s = len >= 3 ? s.substring(3, len) : "";
        } else {
            s = s.substring(1, len);
        }
        return s;
    }

    static String removeZero(String s) {
        int len = s.length();
        // Drops the first character whatever it is; an empty string stays empty.
        s = len > 0 ? s.substring(1, len) : "";
        return s;
    }
}
