// Stand-in for the Intercom SDK (io.intercom.android:intercom-sdk-base): the user's company.
package io.intercom.android.sdk;

/**
 * Builder collects a company id and a name; build() wraps them unchecked.
 */
public class Company {

    private final String companyId;
    private final String name;

    private Company(String companyId, String name) {
        this.companyId = companyId;
        this.name = name;
    }

    public static class Builder {
        private String companyId;
        private String name;

        public Builder withCompanyId(String companyId) {
            this.companyId = companyId;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Company build() {
            return new Company(companyId, name);
        }
    }
}
