package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

/**
 * Extra details of a product; promotionType tells which promotion a free benefit comes from and
 * is handed to the free benefit details screen.
 */
public class ProductDetailsInfo implements Serializable {
    private String promotionType;

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }
}
