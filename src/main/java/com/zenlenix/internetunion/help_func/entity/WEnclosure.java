/*
 * Describes one attachment of a difficult-worker record: its type, name, address and remarks, plus
 * a linked Dict entry.
 */
package com.zenlenix.internetunion.help_func.entity;

import com.zenlenix.internetunion.entity.Dict;

public class WEnclosure {
    private static final long serialVersionUID = -8057910958458592565L;

    public Long id;
    public Long difficworkId; //困难职工信息主键id
    public String enclosureType;    //附件类型
    public String enclosureName;       // 附件名称
    public String enclosureUrl;       // 附件地址
    public String enclosureRemarks;       // 备注
    public Dict dict; //字典实体


    /**
     * Sets only the owning worker id; id and every other field stay null.
     */
    public WEnclosure(Long difficworkId) {
        this.difficworkId = difficworkId;
    }
    /**
     * Leaves every field null. Declaring the other constructor removes the implicit one, so this
     * one is needed wherever an empty object is built.
     */
    public WEnclosure() {
    }

    @Override
    public String toString() {
        // Quotes the text fields, while id, difficworkId and dict print bare.
        return "WEnclosure{" +
                "id=" + id +
                ", difficworkId=" + difficworkId +
                ", enclosureType='" + enclosureType + '\'' +
                ", enclosureName='" + enclosureName + '\'' +
                ", enclosureUrl='" + enclosureUrl + '\'' +
                ", enclosureRemarks='" + enclosureRemarks + '\'' +
                ", dict=" + dict +
                '}';
    }
}
