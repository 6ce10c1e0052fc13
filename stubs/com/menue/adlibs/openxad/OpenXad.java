// Stand-in for the OpenX ad library, an ad service that is not served here.
// MainActivity only declares a field of it, so it has no members.
package com.menue.adlibs.openxad;

public class OpenXad {
}
