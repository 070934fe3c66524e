#!/usr/bin/env bash
# Run by Maven before compiling: unpacks each AAR in target/aar, puts its classes in target/classes,
# and makes the R classes and target/app-res.apk (read by Robolectric) with Debian's aapt.
set -euo pipefail
t=target
rm -rf "$t/aars" "$t/generated-sources/r"
mkdir -p "$t/aars" "$t/classes" "$t/generated-sources/r"
res=() pkgs=()
for aar in "$t"/aar/*.aar; do
    d="$t/aars/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$t/classes"; fi
    if [ -d "$d/res" ]; then
        # aapt 1 takes ids only as <item type="id" .../>
        if [ -f "$d/res/values/values.xml" ]; then sed -i 's|<id name=|<item type="id" name=|g' "$d/res/values/values.xml"; fi
        res+=(-S "$d/res")
    fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/app-res.apk" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
