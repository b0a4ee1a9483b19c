package qa.ooredoo.android.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SharedPreferences whose values are stored AES-encrypted (CBC, a fresh random IV per value) in
 * the private file "secure_prefs". Keys stay readable. The 256-bit key is generated once and kept
 * in the app's own private file "secure_prefs_key". Every value is kept as text, so getInt,
 * getLong and getBoolean parse what putInt, putLong and putBoolean wrote.
 */
public class SecurePreferences implements SharedPreferences {

    private static final String PREFS_FILE = "secure_prefs";
    private static final String KEY_FILE = "secure_prefs_key";
    private static final String KEY_NAME = "k";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final SharedPreferences prefs;
    private final SecretKeySpec key;

    public SecurePreferences(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        prefs = app.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        key = loadKey(app);
    }

    private static synchronized SecretKeySpec loadKey(Context context) {
        SharedPreferences keyPrefs = context.getSharedPreferences(KEY_FILE, Context.MODE_PRIVATE);
        String stored = keyPrefs.getString(KEY_NAME, null);
        byte[] raw;
        if (stored == null) {
            raw = new byte[32];
            RANDOM.nextBytes(raw);
            keyPrefs.edit().putString(KEY_NAME, Base64.encodeToString(raw, Base64.NO_WRAP)).commit();
        } else {
            raw = Base64.decode(stored, Base64.NO_WRAP);
        }
        return new SecretKeySpec(raw, "AES");
    }

    private String encrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("Could not encrypt a preference value", e);
        }
    }

    /** A value that cannot be decrypted (written by something else) reads as absent. */
    private String decrypt(String stored) {
        if (stored == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private String read(String name) {
        return decrypt(prefs.getString(name, null));
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, String> all = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                String value = decrypt((String) entry.getValue());
                if (value != null) {
                    all.put(entry.getKey(), value);
                }
            }
        }
        return all;
    }

    @Override
    public String getString(String name, String defValue) {
        String value = read(name);
        return value != null ? value : defValue;
    }

    @Override
    public Set<String> getStringSet(String name, Set<String> defValues) {
        String value = read(name);
        if (value == null) {
            return defValues;
        }
        Set<String> set = new java.util.HashSet<>();
        try {
            org.json.JSONArray array = new org.json.JSONArray(value);
            for (int i = 0; i < array.length(); i++) {
                set.add(array.getString(i));
            }
        } catch (org.json.JSONException e) {
            return defValues;
        }
        return set;
    }

    @Override
    public int getInt(String name, int defValue) {
        String value = read(name);
        try {
            return value != null ? Integer.parseInt(value) : defValue;
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    @Override
    public long getLong(String name, long defValue) {
        String value = read(name);
        try {
            return value != null ? Long.parseLong(value) : defValue;
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    @Override
    public float getFloat(String name, float defValue) {
        String value = read(name);
        try {
            return value != null ? Float.parseFloat(value) : defValue;
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    @Override
    public boolean getBoolean(String name, boolean defValue) {
        String value = read(name);
        return value != null ? Boolean.parseBoolean(value) : defValue;
    }

    @Override
    public boolean contains(String name) {
        return prefs.contains(name);
    }

    @Override
    public Editor edit() {
        return new Editor(prefs.edit());
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /** Encrypts each value as it is put; commit and apply write through to "secure_prefs". */
    public class Editor implements SharedPreferences.Editor {
        private final SharedPreferences.Editor editor;

        Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        @Override
        public Editor putString(String name, String value) {
            if (value == null) {
                editor.remove(name);
            } else {
                editor.putString(name, encrypt(value));
            }
            return this;
        }

        @Override
        public Editor putStringSet(String name, Set<String> values) {
            if (values == null) {
                editor.remove(name);
            } else {
                editor.putString(name, encrypt(new org.json.JSONArray(values).toString()));
            }
            return this;
        }

        @Override
        public Editor putInt(String name, int value) {
            editor.putString(name, encrypt(String.valueOf(value)));
            return this;
        }

        @Override
        public Editor putLong(String name, long value) {
            editor.putString(name, encrypt(String.valueOf(value)));
            return this;
        }

        @Override
        public Editor putFloat(String name, float value) {
            editor.putString(name, encrypt(String.valueOf(value)));
            return this;
        }

        @Override
        public Editor putBoolean(String name, boolean value) {
            editor.putString(name, encrypt(String.valueOf(value)));
            return this;
        }

        @Override
        public Editor remove(String name) {
            editor.remove(name);
            return this;
        }

        @Override
        public Editor clear() {
            editor.clear();
            return this;
        }

        @Override
        public boolean commit() {
            return editor.commit();
        }

        @Override
        public void apply() {
            editor.apply();
        }
    }
}
