// Stand-in for the secure SDK's Anonymizer (the SDK is not served).
package com.huawei.secure.android.common.anonymization;

public final class Anonymizer {
    private Anonymizer() {
    }

    /** Keeps the first three and last four characters of a phone number and masks the rest. */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() <= 7) {
            return phone;
        }
        StringBuilder sb = new StringBuilder(phone.substring(0, 3));
        for (int i = 3; i < phone.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(phone.substring(phone.length() - 4)).toString();
    }
}
