// Stand-in for the Intercom SDK (io.intercom.android:intercom-sdk-base): what is told about the user.
package io.intercom.android.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Builder that collects a name, a company and custom attributes; build() copies the map, so later
 * builder calls leave a built object unchanged.
 */
public class UserAttributes {

    private final String name;
    private final Company company;
    private final Map<String, Object> customAttributes;

    private UserAttributes(String name, Company company, Map<String, Object> customAttributes) {
        this.name = name;
        this.company = company;
        this.customAttributes = new HashMap<>(customAttributes);
    }

    public static class Builder {
        private String name;
        private Company company;
        private final Map<String, Object> customAttributes = new HashMap<>();

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withCompany(Company company) {
            this.company = company;
            return this;
        }

        public Builder withCustomAttribute(String key, Object value) {
            customAttributes.put(key, value);
            return this;
        }

        public UserAttributes build() {
            return new UserAttributes(name, company, customAttributes);
        }
    }
}
