package app.config;

import androidx.lifecycle.j1_2;

import yl.j_2;

public final class ApiConfig {
    /**
     * Base URL for API requests, built from ApiUrlLoader, which reads the shared config store.
     */
    public static final j_2 apiBaseUrl = j1_2.h(ApiUrlLoader.INSTANCE);
}
