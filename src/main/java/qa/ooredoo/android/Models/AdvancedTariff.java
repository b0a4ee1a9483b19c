package qa.ooredoo.android.Models;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;

/**
 * A tariff as the subscription screens show it: the server tariff with the product it belongs to,
 * whether it is the upgrade offer, and the name of the plan it changes to next.
 */
public class AdvancedTariff extends Tariff {

    public AdvancedTariff() {
    }

    /** Starts as a copy of the given server tariff (every field of Tariff). */
    public AdvancedTariff(Tariff tariff) {
        if (tariff == null) {
            return;
        }
        for (Class<?> c = Tariff.class; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(this, field.get(tariff));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** The server tariff this one shows; being a copy of it, that is this object itself. */
    public Tariff getDecorated() {
        return this;
    }

    private Product tariffProduct;
    private boolean upgradeProduct;
    private String upgradeProductIcon;
    private boolean upgradeTariff;
    private String futurePlanName;

    public Product getTariffProduct() {
        return tariffProduct;
    }

    public void setTariffProduct(Product tariffProduct) {
        this.tariffProduct = tariffProduct;
    }

    public boolean isUpgradeProduct() {
        return upgradeProduct;
    }

    public void setUpgradeProduct(boolean upgradeProduct) {
        this.upgradeProduct = upgradeProduct;
    }

    public String getUpgradeProductIcon() {
        return upgradeProductIcon;
    }

    public void setUpgradeProductIcon(String upgradeProductIcon) {
        this.upgradeProductIcon = upgradeProductIcon;
    }

    public boolean isUpgradeTariff() {
        return upgradeTariff;
    }

    public void setUpgradeTariff(boolean upgradeTariff) {
        this.upgradeTariff = upgradeTariff;
    }

    public String getFuturePlanName() {
        return futurePlanName;
    }

    public void setFuturePlanName(String futurePlanName) {
        this.futurePlanName = futurePlanName;
    }

    /** The watch's status text (active or suspended) when the tariff is the Apple Watch product. */
    private String appleWatchStatus;

    public String getAppleWatchStatus() {
        return appleWatchStatus;
    }

    public void setAppleWatchStatus(String appleWatchStatus) {
        this.appleWatchStatus = appleWatchStatus;
    }
}
