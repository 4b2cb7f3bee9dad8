/*
 * Inflates a layout resource with this ViewGroup as the parent for layout params, without
 * attaching the view to it.
 */
package h.o.a.a.a.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.getItemView(@LayoutRes layoutResId:Int):View{
  return LayoutInflater.from(context).inflate(layoutResId,this,false)
}
