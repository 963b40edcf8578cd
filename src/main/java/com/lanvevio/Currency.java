package com.lanvevio;

import java.io.Serializable;
import java.util.Objects;

import org.jdesktop.beans.AbstractBean;

/**
 * Bean for a row of the CURRENCY table.
 */
public class Currency extends AbstractBean implements Serializable {

    /**
     * Only this field takes part in equals, hashCode and toString, so two beans with the same code
     * are equal even when every other column differs.
     */
    private String currency;
    private String desc;
    /**
     * Boxed types let these columns hold null, which a primitive field could not.
     */
    private Double po_rate;
    private Double so_rate;
    private String pik_of_sales_value;
    private String pik_of_item_price;
    private String reserved_0447;
    private String pic_of_purchase_valu;
    private String pic_of_item_cost;
    private Short reserved_0448;

    /**
     * @return the currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * @return the desc
     */
    public String getDesc() {
        return desc;
    }

    /**
     * @return the po_rate
     */
    public Double getPo_rate() {
        return po_rate;
    }

    /**
     * @return the so_rate
     */
    public Double getSo_rate() {
        return so_rate;
    }

    /**
     * @return the pik_of_sales_value
     */
    public String getPik_of_sales_value() {
        return pik_of_sales_value;
    }

    /**
     * @return the pik_of_item_price
     */
    public String getPik_of_item_price() {
        return pik_of_item_price;
    }

    /**
     * @return the reserved_0447
     */
    public String getReserved_0447() {
        return reserved_0447;
    }

    /**
     * @return the pic_of_purchase_valu
     */
    public String getPic_of_purchase_valu() {
        return pic_of_purchase_valu;
    }

    /**
     * @return the pic_of_item_cost
     */
    public String getPic_of_item_cost() {
        return pic_of_item_cost;
    }

    /**
     * @return the reserved_0448
     */
    public Short getReserved_0448() {
        return reserved_0448;
    }

    /**
     * @param currency the currency to set
     */
    public void setCurrency(String currency) {
        // The old value is read before assignment so the change event carries both the prior and
        // the new value. Every setter follows this order, and each event name is the field name.
        Object oldValue = getCurrency();
        this.currency = currency;
        // PropertyChangeSupport drops events whose old and new values are equal and non-null, so
        // setting the same value twice notifies listeners only once.
        firePropertyChange("currency", oldValue, currency);
    }

    /**
     * @param desc the desc to set
     */
    public void setDesc(String desc) {
        Object oldValue = getDesc();
        this.desc = desc;
        firePropertyChange("desc", oldValue, desc);
    }

    /**
     * @param po_rate the po_rate to set
     */
    public void setPo_rate(Double po_rate) {
        Object oldValue = getPo_rate();
        this.po_rate = po_rate;
        firePropertyChange("po_rate", oldValue, po_rate);
    }

    /**
     * @param so_rate the so_rate to set
     */
    public void setSo_rate(Double so_rate) {
        Object oldValue = getSo_rate();
        this.so_rate = so_rate;
        firePropertyChange("so_rate", oldValue, so_rate);
    }

    /**
     * @param pik_of_sales_value the pik_of_sales_value to set
     */
    public void setPik_of_sales_value(String pik_of_sales_value) {
        Object oldValue = getPik_of_sales_value();
        this.pik_of_sales_value = pik_of_sales_value;
        firePropertyChange("pik_of_sales_value", oldValue, pik_of_sales_value);
    }

    /**
     * @param pik_of_item_price the pik_of_item_price to set
     */
    public void setPik_of_item_price(String pik_of_item_price) {
        Object oldValue = getPik_of_item_price();
        this.pik_of_item_price = pik_of_item_price;
        firePropertyChange("pik_of_item_price", oldValue, pik_of_item_price);
    }

    /**
     * @param reserved_0447 the reserved_0447 to set
     */
    public void setReserved_0447(String reserved_0447) {
        Object oldValue = getReserved_0447();
        this.reserved_0447 = reserved_0447;
        firePropertyChange("reserved_0447", oldValue, reserved_0447);
    }

    /**
     * @param pic_of_purchase_valu the pic_of_purchase_valu to set
     */
    public void setPic_of_purchase_valu(String pic_of_purchase_valu) {
        Object oldValue = getPic_of_purchase_valu();
        this.pic_of_purchase_valu = pic_of_purchase_valu;
        firePropertyChange("pic_of_purchase_valu", oldValue, pic_of_purchase_valu);
    }

    /**
     * @param pic_of_item_cost the pic_of_item_cost to set
     */
    public void setPic_of_item_cost(String pic_of_item_cost) {
        Object oldValue = getPic_of_item_cost();
        this.pic_of_item_cost = pic_of_item_cost;
        firePropertyChange("pic_of_item_cost", oldValue, pic_of_item_cost);
    }

    /**
     * @param reserved_0448 the reserved_0448 to set
     */
    public void setReserved_0448(Short reserved_0448) {
        Object oldValue = getReserved_0448();
        this.reserved_0448 = reserved_0448;
        firePropertyChange("reserved_0448", oldValue, reserved_0448);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // The hash uses only currency, which keeps it consistent with equals. A null code gives 97
        // * 3 + 0 = 291.
        int hash = 3;
        hash = 97 * hash + Objects.hashCode(this.currency);
        return hash;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so a subclass instance is never equal to a Currency,
        // even with the same code.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Currency other = (Currency) obj;
        if (!Objects.equals(this.currency, other.currency)) {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Only the code is printed, so beans that differ in other columns print identically.
        return "Currency{" + "currency=" + currency + '}';
    }    
}
