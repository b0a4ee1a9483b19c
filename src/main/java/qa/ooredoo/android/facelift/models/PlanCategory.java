package qa.ooredoo.android.facelift.models;

import java.util.ArrayList;

import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.TariffGroup;

/**
 * A group of plans on the plan categories screen: its name, description, image, the tariff group it
 * stands for, its plans or its sub-groups, and the count line shown under it.
 */
public class PlanCategory {

    private String categoryName;
    private String categoryDescription;
    private String imageUrl;
    private String count;
    private TariffGroup tariffGroup;
    private ArrayList<Tariff> plans;
    private ArrayList<PlanCategory> subGroups;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public TariffGroup getTariffGroup() {
        return tariffGroup;
    }

    public void setTariffGroup(TariffGroup tariffGroup) {
        this.tariffGroup = tariffGroup;
    }

    public ArrayList<Tariff> getPlans() {
        return plans;
    }

    public void setPlans(ArrayList<Tariff> plans) {
        this.plans = plans;
    }

    public ArrayList<PlanCategory> getSubGroups() {
        return subGroups;
    }

    public void setSubGroups(ArrayList<PlanCategory> subGroups) {
        this.subGroups = subGroups;
    }
}
