/*
 * Checks RegexUtils' phone and password rules case by case.
 */
package com.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RegexUtilsTest {

    /** LoginA / PasswordChangeA: strict for prefix 86, digits only otherwise. */
    @Test
    public void phoneIsStrictOnlyForPrefix86() {
        // With the strict flag, eleven digits starting 13 pass, while a second digit of 2, ten
        // digits or an eight-digit number fail. Without the flag, eight digits pass but a hyphen
        // fails.
        assertTrue(RegexUtils.isMobilePhoneNumber("13812345678", true));
        assertFalse(RegexUtils.isMobilePhoneNumber("12812345678", true));
        assertFalse(RegexUtils.isMobilePhoneNumber("1381234567", true));
        assertFalse(RegexUtils.isMobilePhoneNumber("91234567", true));
        assertTrue(RegexUtils.isMobilePhoneNumber("91234567", false));
        assertFalse(RegexUtils.isMobilePhoneNumber("9123-4567", false));
    }

    /** PasswordChangeA / PasswordForgetEditA: 6-16 letters and digits, both present. */
    @Test
    public void passwordNeedsLettersAndDigits() {
        // Passwords of 6 and of 16 characters pass. Digits alone, letters alone, 4 or 17
        // characters, or an underscore fail.
        assertTrue(RegexUtils.isPassWordHYY("abc123"));
        assertTrue(RegexUtils.isPassWordHYY("Abcdefgh12345678"));
        assertFalse(RegexUtils.isPassWordHYY("123456"));
        assertFalse(RegexUtils.isPassWordHYY("abcdef"));
        assertFalse(RegexUtils.isPassWordHYY("ab12"));
        assertFalse(RegexUtils.isPassWordHYY("Abcdefgh123456789"));
        assertFalse(RegexUtils.isPassWordHYY("abc_123"));
    }
}
