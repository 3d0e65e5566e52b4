package com.star.cosmo.room.ui.roombase

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.App
import app.relationship.RelationshipClickHandler
import dagger.hilt.android.EntryPointAccessors
import entrypoint.ApiServiceRegistry
import kotlinx.coroutines.launch
import login.LoginManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The room's first-charge button: it shows while v1/wallet/getFirstRechargeConfigList offers
 * packages, which it keeps in LoginManager.firstCharge for the first-charge dialog; a tap opens that
 * dialog (RelationshipClickHandler kind 4).
 */
fun RoomBaseFragment.showFirstChargeOffer(button: View) {
    button.setOnClickListener(RelationshipClickHandler(this, 4))
    viewLifecycleOwner.lifecycleScope.launch {
        val api = EntryPointAccessors.fromApplication(App.instance, ApiServiceRegistry::class.java).apiService
        val body = "{}".toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = runCatching { api.getFirstRechargeConfigList(body) }.getOrNull()
        val charge = response?.data
        if (response?.code == 200 && charge != null && charge.list.isNotEmpty()) {
            LoginManager.firstCharge = charge
            button.visibility = View.VISIBLE
        }
    }
}
