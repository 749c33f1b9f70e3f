/*
 * Opens the offers wall through OffersManager with the owning ImageBanner's Context; ImageBanner
 * attaches it when "baidu" is chosen.
 */
package org.talvavex.huahtmlreader.data;

import android.view.View;

import com.baidu.mobads.appoffers.OffersManager;

class BaiduOffersClickListener implements View.OnClickListener {
   final ImageBanner owner;

   BaiduOffersClickListener(ImageBanner owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      OffersManager.showOffers(this.owner.context);
   }
}
