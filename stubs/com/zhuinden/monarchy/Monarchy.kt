// Stand-in for com.zhuinden:monarchy (not served by the registry): only the type that the
// generated room factories name.
package com.zhuinden.monarchy

class Monarchy
