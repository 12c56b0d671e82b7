/*
 * Empty public class with no fields, methods or constructors declared.
 */
package com.elritro.muslimshqip;

public class DataBindingTriggerClass {
}
