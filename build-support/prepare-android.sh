#!/usr/bin/env bash
# Puts the AAR libraries on the class path and builds the Android resources (R and resources.ap_).
# Run by Maven in generate-sources, from the project's root.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

res_args=()
packages=()
for aar in "$T"/aars/main/*.aar "$T"/aars/test/*.aar; do
  name=$(basename "$aar" .aar)
  [ -d "$T/aar-x/$name" ] && continue
  dest="$T/classes"
  [ -e "$T/aars/main/$name.aar" ] || dest="$T/test-classes"
  unzip -qo "$aar" -d "$T/aar-x/$name"
  for jar in "$T/aar-x/$name/classes.jar" "$T"/aar-x/"$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
  done
  if [ "$dest" = "$T/classes" ] && [ -f "$T/aar-x/$name/R.txt" ]; then
    [ -d "$T/aar-x/$name/res" ] && res_args+=(-S "$T/aar-x/$name/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aar-x/$name/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --custom-package com.tortevo.mobile \
  --extra-packages "$extra" -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.tortevo.mobile
PROPS
