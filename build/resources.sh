#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes and resources), rewrites the library resources that
# Debian's aapt 1 cannot read, and runs aapt once: it writes the R classes of the app and of
# each library, and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/aar-classes" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/aar-classes" "$T/generated-sources/r" "$T/classes"
RES_ARGS=()
PACKAGES=()
ASSETS=()
for aar in "$T"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  d="$T/aar-x/$name"
  unzip -qq -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qq -o "$d/classes.jar" -d "$T/aar-classes"; fi
  if [ -d "$d/assets" ]; then ASSETS+=(-A "$d/assets"); fi
  for j in "$d"/libs/*.jar; do
    [ -e "$j" ] && { unzip -qq -o "$j" -d "$T/aar-classes"; }
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1: <id name=".."/> is <item type="id" ../>, no format= on android: attrs in styleables,
    # and ids are declared with @+id/ outside values.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"( */)?>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    RES_ARGS+=(-S "$d/res")
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
cp -r "$T/aar-classes/." "$T/classes/"
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
[ -d src/main/assets ] && ASSETS+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -0 mp3 \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" --custom-package com.telralia.qibla.compass --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.telralia.qibla.compass
PROPS
