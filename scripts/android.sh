#!/usr/bin/env bash
# Build step (Maven runs it at generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes into target/classes, builds the app's resources with Debian's aapt, compiles
# every R class and tells Robolectric where the manifest and the resources are.
set -euo pipefail
t=target
rm -rf "$t/classes" "$t/aar" "$t/r"
mkdir -p "$t/classes" "$t/aar" "$t/r" "$t/test-classes/com/android/tools"
res=()
packages=im.vector.lib.strings
for aar in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$t/classes"; fi
  if [ -z "$(find "$d/res" -type f 2>/dev/null)" ]; then continue; fi
  # The three edits Debian's aapt (v1) needs in the AARs' resources.
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
  res+=(-S "$d/res")
  packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/r" -F "$t/resources.ap_" \
  --custom-package im.vector.app --extra-packages "$packages"
javac -nowarn -d "$t/classes" $(find "$t/r" -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=im.vector.app\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
