/*
 * Offers a method that takes an animation duration as an Int.
 */
package h.o.a.a.a.module

class AnimationModule{
  
  fun setAnimationDuration(duration:Int){
  }
}
