// Stand-in for play-services-fitness (not served by any registry here): only the members this app calls.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;

/** A reading of one data type: a value per field. */
public final class DataPoint {

    private final DataType dataType;
    private final DataSource originalDataSource;
    private final Map<Field, Value> values = new HashMap<>();

    public DataPoint(DataType dataType, DataSource originalDataSource) {
        this.dataType = dataType;
        this.originalDataSource = originalDataSource;
    }

    public DataType getDataType() {
        return dataType;
    }

    public DataSource getOriginalDataSource() {
        return originalDataSource;
    }

    /** The field's value; a field never set reads as 0. */
    public Value getValue(Field field) {
        Value value = values.get(field);
        return value != null ? value : new Value(0);
    }

    public DataPoint setValue(Field field, float value) {
        values.put(field, new Value(value));
        return this;
    }
}
