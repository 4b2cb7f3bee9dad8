/*
 * Supplies permission rows to a RecyclerView by extending BaseAdapter for AgreementPermission
 * items. Only view-holder creation is defined here; item storage such as replaceAll comes from
 * BaseAdapter, and the filling of each row is done by AgreementPermissionViewHolder.
 */
package com.dorromex.baselib.common.agreement

import android.view.LayoutInflater
import android.view.ViewGroup
import app.agreement.AgreementPermission
import com.dorromex.baselib.databinding.CommonViewHolderAgreementPermissionBinding
import com.dorromex.baselib.recycler.BaseAdapter

class AgreementPermissionAdapter : BaseAdapter<AgreementPermission, AgreementPermissionViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AgreementPermissionViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = CommonViewHolderAgreementPermissionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AgreementPermissionViewHolder(binding)
    }

}
