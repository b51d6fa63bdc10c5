/*
 * Validates an identity number by format and check character: the first 17 digits are weighted,
 * summed and reduced mod 11 to pick the character the last position must hold.
 */
package io.pritatec.utils.util;

/**
 * Checks a mainland resident identity card number: 17 digits and a check character.
 */
public class IdentityUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isValidIdCard(String idCard) {
        if (idCard == null) return false;
        String number = idCard.trim().toUpperCase();
        if (!number.matches("^\\d{17}[\\dX]$")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * WEIGHTS[i];
        }
        // Example: a weighted sum of 200 gives 200 % 11 = 2, so CHECK_CODES[2], 'X', is required;
        // the earlier toUpperCase lets a lower-case x pass too.
        return CHECK_CODES[sum % 11] == number.charAt(17);
    }
}
