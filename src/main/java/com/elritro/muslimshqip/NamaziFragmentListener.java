/*
 * Single-method callback interface: implementers supply onDetachOfFragment, which takes no
 * arguments and returns nothing.
 */
package com.elritro.muslimshqip;

public interface NamaziFragmentListener {

    void onDetachOfFragment();
}
