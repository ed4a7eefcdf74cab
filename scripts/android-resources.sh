#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AAR libraries, compiles the app's and their
# resources with Debian's aapt into target/app.ap_ and R classes, and tells Robolectric where they are.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
target=target
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
resdirs=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects <id name="x"/>; it takes the same as an item of type id.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    resdirs+=(-S "$dir/res")
  fi
  packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
# The test libraries' AARs (Robolectric's) go on the test classpath only.
for aar in "$target"/test-aars/*.aar; do
  [ -e "$target/aars/$(basename "$aar")" ] && continue
  dir="$target/aar/test-$(basename "$aar" .aar)"
  unzip -q -o "$aar" classes.jar -d "$dir"
  unzip -q -o "$dir/classes.jar" -d "$target/test-classes"
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -A src/main/assets -I "$framework" -J "$target/generated-sources/r" -F "$target/app.ap_" \
  --extra-packages "$extra"
echo "android_resource_apk=$(pwd)/$target/app.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
