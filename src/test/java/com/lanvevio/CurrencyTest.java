/*
 * Checks the Currency bean by reflection and by direct calls. The first test walks every writable
 * property that Introspector finds, picks two sample values by the property's type, and expects
 * one change event carrying the old and new value. The second test builds currencies through a
 * helper and expects equality, hash and text to follow the code and ignore the description.
 */
package com.lanvevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The Currency bean's change events, and its equality, hash and text.
 */
class CurrencyTest {

    @Test
    void eachSetterFiresOneEventWithTheOldAndNewValue() throws Exception {
        // Keys are boxed classes, so a property declared with a primitive type, or with a type not
        // listed here, gets a null pair, and pair[0] then throws NullPointerException.
        Map<Class<?>, Object[]> values = Map.of(String.class, new Object[] {"a", "b"},
                Double.class, new Object[] {1.0, 2.0}, Short.class, new Object[] {(short) 1, (short) 2});
        for (PropertyDescriptor property : Introspector.getBeanInfo(Currency.class).getPropertyDescriptors()) {
            Method setter = property.getWriteMethod();
            if (setter == null) {
                continue;
            }
            Object[] pair = values.get(property.getPropertyType());
            Currency currency = new Currency();
            // The first value is set before any listener is added, so this set is not counted and
            // the event's old value is a known value.
            setter.invoke(currency, pair[0]);
            List<PropertyChangeEvent> events = new ArrayList<>();
            currency.addPropertyChangeListener(events::add);
            setter.invoke(currency, pair[1]);
            // Setting the same value again must fire nothing, which is why the count below is 1
            // and not 2.
            setter.invoke(currency, pair[1]);

            // The property name is the failure message, naming which setter broke.
            assertEquals(1, events.size(), property.getName());
            assertEquals(property.getName(), events.get(0).getPropertyName());
            assertEquals(pair[0], events.get(0).getOldValue());
            assertEquals(pair[1], events.get(0).getNewValue());
        }
    }

    @Test
    void equalityHashAndTextGoByTheCodeAlone() {
        Currency dollar = currency("USD", "US dollar");
        // Same code with a different description, so description must not take part in equals,
        // hashCode or toString.
        Currency sameCode = currency("USD", "Dollar");
        assertEquals(dollar, sameCode);
        assertEquals(dollar.hashCode(), sameCode.hashCode());
        assertEquals(dollar.toString(), sameCode.toString());
        // Same description with another code must differ.
        assertNotEquals(dollar, currency("EUR", "US dollar"));
    }

    private static Currency currency(String code, String desc) {
        Currency currency = new Currency();
        currency.setCurrency(code);
        currency.setDesc(desc);
        return currency;
    }
}
