#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the aars' classes.jar into the class
# folders, then aapt makes every R class and the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/aar-res"
for aar in "$t"/aars/test/*.aar; do
  name=$(basename "$aar" .aar)
  if [ -f "$t/aars/main/$name.aar" ]; then dest="$t/classes"; else dest="$t/test-classes"; fi
  rm -rf "$t/aar-res/$name" && mkdir -p "$t/aar-res/$name"
  unzip -qo "$aar" -d "$t/aar-res/$name"
  if [ -f "$t/aar-res/$name/classes.jar" ]; then unzip -qo "$t/aar-res/$name/classes.jar" -d "$dest"; fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res \
  -S "$t"/aar-res/recyclerview-v7-28.0.0/res \
  -S "$t"/aar-res/support-compat-28.0.0/res \
  -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" \
  -F "$t/resources.ap_" \
  --extra-packages com.garravel.phone.ubication.land:android.support.v7.recyclerview:android.support.compat
