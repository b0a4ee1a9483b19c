// Stand-in for play-services-fitness (not served by any registry here): only the members this app calls.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The fitness data an app wants to read, as a sign-in extension asking for the matching scopes. */
public final class FitnessOptions implements GoogleSignInOptionsExtension {

    private final Set<DataType> dataTypes;

    private FitnessOptions(Set<DataType> dataTypes) {
        this.dataTypes = dataTypes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        ArrayList<String> names = new ArrayList<>();
        for (DataType type : dataTypes) {
            names.add(type.getName());
        }
        bundle.putStringArrayList("dataTypes", names);
        return bundle;
    }

    /** Reading any activity, body or location type needs that category's read scope. */
    @Override
    public List<Scope> getImpliedScopes() {
        Set<String> scopes = new LinkedHashSet<>();
        for (DataType type : dataTypes) {
            scopes.add(type.getName().contains("distance")
                    ? "https://www.googleapis.com/auth/fitness.location.read"
                    : "https://www.googleapis.com/auth/fitness.activity.read");
        }
        List<Scope> list = new ArrayList<>();
        for (String scope : scopes) {
            list.add(new Scope(scope));
        }
        return list;
    }

    public static final class Builder {

        private final Set<DataType> dataTypes = new LinkedHashSet<>();

        public Builder addDataType(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(dataTypes);
        }
    }
}
