/*
 * Checks that SearchViewModel, obtained through a ViewModelProvider on a SplashActivity that
 * Robolectric has only created, is built by that activity's default factory with its repository
 * set, and that results holds no value before any search.
 */
package com.star.cosmo.search.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.ViewModelProvider;

import com.star.cosmo.splash.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class SearchViewModelTest {
   @Test
   public void theAppsViewModelFactoryBuildsItWithItsRepositoryAndNoResultsYet() {
      Backend.start();
      // create() is enough, because the provider needs an owner and not a resumed screen;
      // destroying the activity at the end clears its view-model store.
      ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();

      SearchViewModel model = new ViewModelProvider(controller.get()).get(SearchViewModel.class);

      assertNotNull(model.repository);
      assertNull(model.results.getValue());
      controller.destroy();
   }
}
