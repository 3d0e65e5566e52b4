package entrypoint;

import app.network.ApiService;

/**
 * The app-wide entry point that hands out app.network.ApiService (the 1:1 chat header fetches the
 * peer's user center through it).
 */
public interface ApiServiceRegistry {
    ApiService getApiService();
}
