// Stand-in for AndroidViewAnimations (com.daimajia.androidanimations), whose served artifact holds no classes: only the members this app calls.
package com.daimajia.androidanimations.library;

import com.daimajia.androidanimations.library.attention.SwingAnimator;

public enum Techniques {
    Swing(SwingAnimator.class);

    private final Class<? extends BaseViewAnimator> animatorClazz;

    Techniques(Class<? extends BaseViewAnimator> clazz) {
        animatorClazz = clazz;
    }

    public BaseViewAnimator getAnimator() {
        try {
            return animatorClazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new Error("Can not init animatorClazz instance", e);
        }
    }
}
