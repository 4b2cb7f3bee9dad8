/*
 * Binds one AgreementPermission to a row, loading its icon through loadImage and setting the title
 * and description text.
 */
package com.dorromex.baselib.common.agreement

import app.agreement.AgreementPermission
import app.util.loadImage
import com.dorromex.baselib.databinding.CommonViewHolderAgreementPermissionBinding
import com.dorromex.baselib.recycler.BaseViewHolder

class AgreementPermissionViewHolder(
    private val binding: CommonViewHolderAgreementPermissionBinding
) : BaseViewHolder<AgreementPermission>(binding.root) {
    override fun bind(item: AgreementPermission?, position: Int) {
        // A null item leaves the row views as they were, so a recycled row keeps its previous
        // content.
        item?.run {
            binding.imgIcon.loadImage(icon)
            binding.tvTitle.text = title
            binding.tvDesc.text = description
        }
    }
}
