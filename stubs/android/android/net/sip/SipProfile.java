// Stand-in for android.net.sip.SipProfile (device SIP service, not in android-all 15): an
// account on a SIP server, addressed as sip:user@domain.
package android.net.sip;

import java.text.ParseException;

public class SipProfile {

    private final String userName;
    private final String domain;
    private final String displayName;
    private final String password;

    private SipProfile(Builder builder) {
        this.userName = builder.userName;
        this.domain = builder.domain;
        this.displayName = builder.displayName;
        this.password = builder.password;
    }

    public String getUriString() {
        return "sip:" + userName + "@" + domain;
    }

    public String getUserName() {
        return userName;
    }

    public String getSipDomain() {
        return domain;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPassword() {
        return password;
    }

    public static class Builder {

        private final String userName;
        private final String domain;
        private String displayName;
        private String password;

        public Builder(String username, String serverDomain) throws ParseException {
            if (username == null || username.isEmpty() || serverDomain == null || serverDomain.isEmpty()) {
                throw new ParseException("sip:" + username + "@" + serverDomain, 0);
            }
            this.userName = username;
            this.domain = serverDomain;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public SipProfile build() {
            return new SipProfile(this);
        }
    }
}
