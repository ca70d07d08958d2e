// Stand-in for the Tencent IM SDK (not loadable here): the payload of a custom message.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMCustomElem implements Serializable {
    private byte[] data;
    private String description;
    private byte[] extension;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * The description is kept but can't be read here; the real element also offers getDescription
     * and getExtension.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtension(byte[] extension) {
        this.extension = extension;
    }

    V2TIMCustomElem copy() {
        V2TIMCustomElem c = new V2TIMCustomElem();
        c.data = data == null ? null : data.clone();
        c.description = description;
        c.extension = extension == null ? null : extension.clone();
        return c;
    }
}
