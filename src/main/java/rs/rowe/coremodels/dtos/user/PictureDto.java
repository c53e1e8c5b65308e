/*
 * Holds address strings for one picture: the original plus three square sizes. The underscored
 * field names let a serializer that maps by field name match keys such as url_128x128 without
 * annotations.
 */
package rs.rowe.coremodels.dtos.user;

import java.io.Serializable;

public class PictureDto implements Serializable {

    private String original;
    /**
     * Each size is set on its own; none is derived from original, and any may be null.
     */
    private String url_128x128;
    private String url_256x256;
    private String url_512x512;

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getUrl_128x128() {
        return url_128x128;
    }

    public void setUrl_128x128(String url_128x128) {
        this.url_128x128 = url_128x128;
    }

    public String getUrl_256x256() {
        return url_256x256;
    }

    public void setUrl_256x256(String url_256x256) {
        this.url_256x256 = url_256x256;
    }

    public String getUrl_512x512() {
        return url_512x512;
    }

    public void setUrl_512x512(String url_512x512) {
        this.url_512x512 = url_512x512;
    }
}
